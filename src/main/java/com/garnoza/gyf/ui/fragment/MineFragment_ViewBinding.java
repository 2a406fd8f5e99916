/*
 * Wires the views of a fragment's layout into that fragment and routes their taps back to it, then
 * undoes all of it on request. The constructor looks up each view by resource id in the given root
 * view, checks its type, and stores it in a field of the target fragment. For 27 of those views it
 * also attaches a debouncing click listener that forwards every tap to the one target method
 * onViewClicked, and keeps the view in a field of its own. unbind must be called at most once
 * after construction: it clears the fragment's 33 view fields, detaches the 27 listeners and drops
 * its own references.
 */
package com.garnoza.gyf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * Holds the fragment and the 27 clickable views between construction and unbind; the six views
 * bound without a listener (signIn and the five tvMine counters) need no field here because only
 * the fragment's fields refer to them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from the constructor until unbind, and null
   * afterwards, which is what lets unbind reject a second call.
   */
  private MineFragment target;

  /**
   * Each of the fields ending in Click keeps the same view object that was given a listener, so
   * unbind can call setOnClickListener(null) on it even after the fragment's own field for that
   * view has been cleared.
   */
  private View headPortraitClick;

  private View userNameClick;

  private View userIdClick;

  private View minePersonalInformationClick;

  private View mineRlMyorderClick;

  private View minePendingPayClick;

  private View minePendingDeliveryClick;

  private View minePengdingReceivedClick;

  private View minePengdingCommentClick;

  private View mineAfterSaleClick;

  private View mineAddressClick;

  private View mineRlAddressClick;

  private View mineCouponClick;

  private View mineRlCouponClick;

  private View mineRecommendClick;

  private View mineRlRecommendClick;

  private View mineCollectionClick;

  private View mineRlCollectionClick;

  private View mineIntegralClick;

  private View mineRlIntegralClick;

  private View mineMassageClick;

  private View mineRlMassageClick;

  private View mineComplaintClick;

  private View mineRlComplaintClick;

  private View mineSetttingClick;

  private View mineRlSetttingClick;

  /**
   * Last of the 27 listener-holding fields; its view is bound at the very end of the constructor,
   * after the five counter text views.
   */
  private View llSignInClick;

  /**
   * Binding runs in layout order with no rollback; if any id is absent from source, the Butter
   * Knife lookup throws IllegalStateException and the constructor stops, leaving the views bound
   * so far assigned and listening while no binding object is returned to call unbind on.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, so each block must assign its field and attach
    // its listener before the next lookup overwrites it.
    View view;
    // The description string only goes into the exception message; if the layout has no
    // R.id.head_portrait, the error names both the field and the click method so the missing id
    // can be traced.
    view = Utils.findRequiredView(source, R.id.head_portrait, "field 'headPortrait' and method 'onViewClicked'");
    // castView checks the found view against ImageView.class and throws IllegalStateException
    // naming the field if the layout declares a different widget under this id.
    target.headPortrait = Utils.castView(view, R.id.head_portrait, "field 'headPortrait'", ImageView.class);
    headPortraitClick = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap opens a screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 27 listeners call the same method with the tapped view, so onViewClicked has to tell
        // them apart by the view's id; a tap on R.id.mine_rl_coupon, for example, reaches it as a
        // view whose getId() is R.id.mine_rl_coupon.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_id, "field 'userId' and method 'onViewClicked'");
    target.userId = Utils.castView(view, R.id.user_id, "field 'userId'", TextView.class);
    userIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // signIn is only looked up and type-checked in one step; it gets no listener, so taps on it
    // reach the fragment only through an enclosing view such as llSignIn if that one contains it.
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    // From here the pattern is the same for each clickable entry: find by id, cast to the widget
    // type the fragment field expects, remember the view for unbind, and attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.mine_personal_information, "field 'minePersonalInformation' and method 'onViewClicked'");
    target.minePersonalInformation = Utils.castView(view, R.id.mine_personal_information, "field 'minePersonalInformation'", RelativeLayout.class);
    minePersonalInformationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_myorder, "field 'mineRlMyorder' and method 'onViewClicked'");
    target.mineRlMyorder = Utils.castView(view, R.id.mine_rl_myorder, "field 'mineRlMyorder'", RelativeLayout.class);
    mineRlMyorderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pending_pay, "field 'minePendingPay' and method 'onViewClicked'");
    // The pending-order entries are cast to LinearLayout, unlike the RelativeLayout rows around
    // them, so the layout must declare these ids as LinearLayout or the cast throws.
    target.minePendingPay = Utils.castView(view, R.id.mine_pending_pay, "field 'minePendingPay'", LinearLayout.class);
    minePendingPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pending_delivery, "field 'minePendingDelivery' and method 'onViewClicked'");
    target.minePendingDelivery = Utils.castView(view, R.id.mine_pending_delivery, "field 'minePendingDelivery'", LinearLayout.class);
    minePendingDeliveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pengding_received, "field 'minePengdingReceived' and method 'onViewClicked'");
    target.minePengdingReceived = Utils.castView(view, R.id.mine_pengding_received, "field 'minePengdingReceived'", LinearLayout.class);
    minePengdingReceivedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pengding_comment, "field 'minePengdingComment' and method 'onViewClicked'");
    target.minePengdingComment = Utils.castView(view, R.id.mine_pengding_comment, "field 'minePengdingComment'", LinearLayout.class);
    minePengdingCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_after_sale, "field 'mineAfterSale' and method 'onViewClicked'");
    target.mineAfterSale = Utils.castView(view, R.id.mine_after_sale, "field 'mineAfterSale'", LinearLayout.class);
    mineAfterSaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Several menu items are bound twice, once as an ImageView icon (mine_address) and once as its
    // RelativeLayout row (mine_rl_address); both get listeners, so onViewClicked receives either
    // id depending on where the user taps and must handle both.
    view = Utils.findRequiredView(source, R.id.mine_address, "field 'mineAddress' and method 'onViewClicked'");
    target.mineAddress = Utils.castView(view, R.id.mine_address, "field 'mineAddress'", ImageView.class);
    mineAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_address, "field 'mineRlAddress' and method 'onViewClicked'");
    target.mineRlAddress = Utils.castView(view, R.id.mine_rl_address, "field 'mineRlAddress'", RelativeLayout.class);
    mineRlAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon, "field 'mineCoupon' and method 'onViewClicked'");
    target.mineCoupon = Utils.castView(view, R.id.mine_coupon, "field 'mineCoupon'", ImageView.class);
    mineCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_coupon, "field 'mineRlCoupon' and method 'onViewClicked'");
    target.mineRlCoupon = Utils.castView(view, R.id.mine_rl_coupon, "field 'mineRlCoupon'", RelativeLayout.class);
    mineRlCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_recommend, "field 'mineRecommend' and method 'onViewClicked'");
    target.mineRecommend = Utils.castView(view, R.id.mine_recommend, "field 'mineRecommend'", ImageView.class);
    mineRecommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_recommend, "field 'mineRlRecommend' and method 'onViewClicked'");
    target.mineRlRecommend = Utils.castView(view, R.id.mine_rl_recommend, "field 'mineRlRecommend'", RelativeLayout.class);
    mineRlRecommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection, "field 'mineCollection' and method 'onViewClicked'");
    target.mineCollection = Utils.castView(view, R.id.mine_collection, "field 'mineCollection'", ImageView.class);
    mineCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_collection, "field 'mineRlCollection' and method 'onViewClicked'");
    target.mineRlCollection = Utils.castView(view, R.id.mine_rl_collection, "field 'mineRlCollection'", RelativeLayout.class);
    mineRlCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_integral, "field 'mineIntegral' and method 'onViewClicked'");
    target.mineIntegral = Utils.castView(view, R.id.mine_integral, "field 'mineIntegral'", ImageView.class);
    mineIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_integral, "field 'mineRlIntegral' and method 'onViewClicked'");
    target.mineRlIntegral = Utils.castView(view, R.id.mine_rl_integral, "field 'mineRlIntegral'", RelativeLayout.class);
    mineRlIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_massage, "field 'mineMassage' and method 'onViewClicked'");
    target.mineMassage = Utils.castView(view, R.id.mine_massage, "field 'mineMassage'", ImageView.class);
    mineMassageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_massage, "field 'mineRlMassage' and method 'onViewClicked'");
    target.mineRlMassage = Utils.castView(view, R.id.mine_rl_massage, "field 'mineRlMassage'", RelativeLayout.class);
    mineRlMassageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_complaint, "field 'mineComplaint' and method 'onViewClicked'");
    target.mineComplaint = Utils.castView(view, R.id.mine_complaint, "field 'mineComplaint'", ImageView.class);
    mineComplaintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_complaint, "field 'mineRlComplaint' and method 'onViewClicked'");
    target.mineRlComplaint = Utils.castView(view, R.id.mine_rl_complaint, "field 'mineRlComplaint'", RelativeLayout.class);
    mineRlComplaintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id R.id.mine_settting and the field mineSettting are spelled this way in the resources
    // and the fragment, so renaming either side alone breaks the lookup or the assignment.
    view = Utils.findRequiredView(source, R.id.mine_settting, "field 'mineSettting' and method 'onViewClicked'");
    target.mineSettting = Utils.castView(view, R.id.mine_settting, "field 'mineSettting'", ImageView.class);
    mineSetttingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_settting, "field 'mineRlSettting' and method 'onViewClicked'");
    target.mineRlSettting = Utils.castView(view, R.id.mine_rl_settting, "field 'mineRlSettting'", RelativeLayout.class);
    mineRlSetttingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five text views sit beside the five pending-order entries and are bound for display
    // only, with no listener and no entry among the Click fields.
    target.tvMinePendingPay = Utils.findRequiredViewAsType(source, R.id.tv_mine_pending_pay, "field 'tvMinePendingPay'", TextView.class);
    target.tvMinePendingDelivery = Utils.findRequiredViewAsType(source, R.id.tv_mine_pending_delivery, "field 'tvMinePendingDelivery'", TextView.class);
    target.tvMinePengdingReceived = Utils.findRequiredViewAsType(source, R.id.tv_mine_pengding_received, "field 'tvMinePengdingReceived'", TextView.class);
    target.tvMinePengdingComment = Utils.findRequiredViewAsType(source, R.id.tv_mine_pengding_comment, "field 'tvMinePengdingComment'", TextView.class);
    target.tvMineAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_mine_after_sale, "field 'tvMineAfterSale'", TextView.class);
    // llSignIn is bound after the counters but follows the same clickable pattern, so it is one of
    // the 27 views unbind detaches.
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    llSignInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must run once, before the fragment's view hierarchy is discarded; afterwards the fragment's
   * view fields are null, so any fragment code reading them must not run past this point.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers have to keep track of whether
    // they have unbound; calling it twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so once the null check has passed, a repeated
    // call is rejected by that check rather than clearing the fields again.
    this.target = null;

    // Clears all 33 view fields the constructor assigned: the 27 clickable views, signIn, and the
    // five counter text views, so the fragment no longer points into a dismissed layout.
    target.headPortrait = null;
    target.userName = null;
    target.userId = null;
    target.signIn = null;
    target.minePersonalInformation = null;
    target.mineRlMyorder = null;
    target.minePendingPay = null;
    target.minePendingDelivery = null;
    target.minePengdingReceived = null;
    target.minePengdingComment = null;
    target.mineAfterSale = null;
    target.mineAddress = null;
    target.mineRlAddress = null;
    target.mineCoupon = null;
    target.mineRlCoupon = null;
    target.mineRecommend = null;
    target.mineRlRecommend = null;
    target.mineCollection = null;
    target.mineRlCollection = null;
    target.mineIntegral = null;
    target.mineRlIntegral = null;
    target.mineMassage = null;
    target.mineRlMassage = null;
    target.mineComplaint = null;
    target.mineRlComplaint = null;
    target.mineSettting = null;
    target.mineRlSettting = null;
    target.tvMinePendingPay = null;
    target.tvMinePendingDelivery = null;
    target.tvMinePengdingReceived = null;
    target.tvMinePengdingComment = null;
    target.tvMineAfterSale = null;
    target.llSignIn = null;

    // Listeners are removed through the stored Click references because the fragment's fields are
    // already null at this point; each removed listener held the fragment, so leaving it attached
    // would keep the fragment reachable from the view.
    headPortraitClick.setOnClickListener(null);
    // Dropping the stored view as well means this binding object keeps no part of the layout once
    // unbind returns.
    headPortraitClick = null;
    userNameClick.setOnClickListener(null);
    userNameClick = null;
    userIdClick.setOnClickListener(null);
    userIdClick = null;
    minePersonalInformationClick.setOnClickListener(null);
    minePersonalInformationClick = null;
    mineRlMyorderClick.setOnClickListener(null);
    mineRlMyorderClick = null;
    minePendingPayClick.setOnClickListener(null);
    minePendingPayClick = null;
    minePendingDeliveryClick.setOnClickListener(null);
    minePendingDeliveryClick = null;
    minePengdingReceivedClick.setOnClickListener(null);
    minePengdingReceivedClick = null;
    minePengdingCommentClick.setOnClickListener(null);
    minePengdingCommentClick = null;
    mineAfterSaleClick.setOnClickListener(null);
    mineAfterSaleClick = null;
    mineAddressClick.setOnClickListener(null);
    mineAddressClick = null;
    mineRlAddressClick.setOnClickListener(null);
    mineRlAddressClick = null;
    mineCouponClick.setOnClickListener(null);
    mineCouponClick = null;
    mineRlCouponClick.setOnClickListener(null);
    mineRlCouponClick = null;
    mineRecommendClick.setOnClickListener(null);
    mineRecommendClick = null;
    mineRlRecommendClick.setOnClickListener(null);
    mineRlRecommendClick = null;
    mineCollectionClick.setOnClickListener(null);
    mineCollectionClick = null;
    mineRlCollectionClick.setOnClickListener(null);
    mineRlCollectionClick = null;
    mineIntegralClick.setOnClickListener(null);
    mineIntegralClick = null;
    mineRlIntegralClick.setOnClickListener(null);
    mineRlIntegralClick = null;
    mineMassageClick.setOnClickListener(null);
    mineMassageClick = null;
    mineRlMassageClick.setOnClickListener(null);
    mineRlMassageClick = null;
    mineComplaintClick.setOnClickListener(null);
    mineComplaintClick = null;
    mineRlComplaintClick.setOnClickListener(null);
    mineRlComplaintClick = null;
    mineSetttingClick.setOnClickListener(null);
    mineSetttingClick = null;
    mineRlSetttingClick.setOnClickListener(null);
    mineRlSetttingClick = null;
    // llSignIn is detached last, matching the order in which the constructor attached it, which
    // completes the 27 pairs of removal and release.
    llSignInClick.setOnClickListener(null);
    llSignInClick = null;
  }
}
