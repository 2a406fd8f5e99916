/*
 * Renders shopping-cart goods in a RecyclerView with one row per bean in allList. The first bean
 * of each run with the same shop_id gets a header row (shop checkbox and name), and later beans in
 * the run get a plain row. Click handlers change the beans' is_shop, is_product and goods_count
 * values and then call notifyDataSetChanged, so every row rebinds from the beans. Each bind ends
 * by telling the OnResfreshListener whether all in-stock goods are selected. Count changes and
 * deletions are also passed to ModifyCountInterface, which must be set before those buttons are
 * tapped. cheBeanList is scratch state that is filled just before isAllCheck reads it.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.CarBean;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RVBaseAdapter<CarBean.DataBean.GoodsBean> {

    /**
     * View type for a header row, meaning the first bean of a shop; the empty-cart type uses the
     * literal 3.
     */
    private final int TYPEONE = 1;
    /**
     * View type for every following bean of the same shop.
     */
    private final int TYPETWO = 2;
    private OnResfreshListener onResfreshListener;
    /**
     * Scratch values that the add and subtract handlers reload from the clicked bean on each tap,
     * so the add check compares against the bean's own stock.
     */
    private int stock, count;
    private ModifyCountInterface modifyCountInterface;
    /**
     * The is_product flags of one shop's beans, collected by a checkbox or delete handler right
     * before isAllCheck; it stays null until the first such handler runs.
     */
    private List<Boolean> cheBeanList;


    public CarAdapter(BaseActivity activity) {
        super(activity);

    }

    /**
     * Optional; getAllSelector skips its report when this is null.
     */
    public void setOnResfreshListener(OnResfreshListener onResfreshListener) {
        this.onResfreshListener = onResfreshListener;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Must be set before any add, subtract or confirmed delete, because those handlers call it
     * without a null check.
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 商品数量修改与删除回调
     */
    public interface ModifyCountInterface {
        /**
         * currentCount is the count after the change.
         */
        public void doIncrease(int goodId, TextView showCountView, int currentCount);

        /**
         * Receives the count already lowered, which is never below 1 when it comes from this
         * adapter's buttons.
         */
        public void doDecrease(int goodId, TextView showCountView, int currentCount);

        /**
         * Called before the bean is removed from allList, so position still refers to it.
         */
        public void childDelete(int goodId, int position);
    }

    /**
     * Receives true only when the list is non-empty and every in-stock bean is selected.
     */
    public interface OnResfreshListener {
        public void onResfresh(boolean isAllSelector);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPEONE) {
            View view = inflater.inflate(R.layout.item_shopcat_group, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new GroupViewHolder(view);
        } else if (viewType == TYPETWO) {
            View view = inflater.inflate(R.layout.item_shopcat_product, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ChildViewHolder(view);
        }else if(viewType==3){
            View view = inflater.inflate(R.layout.car_null_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new NullViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // One row per bean; headers are not extra rows, because a header row also shows its own
        // bean.
        return allList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof GroupViewHolder) {

            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

            // Opens GoodsDetailsActivity with the bean's goods_id passed as a String extra named
            // "id".
            groupViewHolder.groupRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class)
                            .putExtra("id", allList.get(position).getGoods_id()+""));
                }
            });

            //判断显示是否是缺货
            if ((allList.get(position).getStock() < allList.get(position).getGoods_count())) {
                // Example: stock 2 with goods_count 3 shows the shortage label and hides the item
                // checkbox; INVISIBLE keeps the checkbox's space so the row layout does not shift.
                groupViewHolder.insufficientInventoryTV.setVisibility(View.VISIBLE);
                groupViewHolder.carChildCb.setVisibility(View.INVISIBLE);
            } else {
                groupViewHolder.insufficientInventoryTV.setVisibility(View.GONE);
                groupViewHolder.carChildCb.setVisibility(View.VISIBLE);
            }

            // Shows the invite label only when the value is the string "1"; the getter must not
            // return null here.
            if (allList.get(position).getOnly_limit_oneself().equals("1")) {
                groupViewHolder.carInviteTv.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.carInviteTv.setVisibility(View.GONE);
            }
            // The shop checkbox shows is_shop and the item checkbox below shows is_product; both
            // come from this bean.
            groupViewHolder.carGroupCb.setChecked(allList.get(position).isShop());

            groupViewHolder.storeName.setText(allList.get(position).getShop_name());
            groupViewHolder.carChildCb.setChecked(allList.get(position).isProduct());
            groupViewHolder.carGroupNameTv.setText(allList.get(position).getGoods_name());
            groupViewHolder.carPriceTv.setText("¥" + allList.get(position).getPrice());
            // The count view shows the bean's goods_count as text; the add and subtract handlers
            // change the bean, and the rebind refreshes this text.
            groupViewHolder.carCommodityShowNumTv.setText(allList.get(position).getGoods_count() + "");

            //判断显示规格还是商家参数
            if (TextUtils.isEmpty(allList.get(position).getAttr2())) {
                // Without attr2, attr1 goes into the size view and the model view is emptied. With
                // attr2, attr2 takes the size view and attr1 moves to the model view.
                groupViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr1());
                groupViewHolder.carGroupModelTv.setText("");
            } else {
                groupViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr2());
                groupViewHolder.carGroupModelTv.setText(allList.get(position).getAttr1());
            }

            Glide.with(activity).load(allList.get(position).getSmall_pic()).into(groupViewHolder.carGroupIv);
            // Only the very first row hides the divider, so later shop headers keep a line above
            // them.
            if (position == 0) {
                groupViewHolder.itemLine.setVisibility(View.GONE);
            } else {
                groupViewHolder.itemLine.setVisibility(View.VISIBLE);
            }
            // The checked look comes from swapping background drawables, set after setChecked so
            // the background follows the bean's state.
            if (groupViewHolder.carGroupCb.isChecked()) {
                groupViewHolder.carGroupCb.setBackgroundResource(R.drawable.car_selector_bg);
            } else {
                groupViewHolder.carGroupCb.setBackgroundResource(R.drawable.car);
            }
            if(groupViewHolder.carChildCb.isChecked()){
                groupViewHolder.carChildCb.setBackgroundResource(R.drawable.car_selector_bg);
            }else{
                groupViewHolder.carChildCb.setBackgroundResource(R.drawable.car);
            }


            // By the time onClick runs, the click has already toggled the box, so isChecked is the
            // new state. The handler copies that state to every bean of the same shop, except
            // out-of-stock ones, which are forced unselected. Example: items A (stock 5, count 2)
            // and B (stock 1, count 3) in one shop; checking selects A only. is_shop is written
            // only on this header's bean.
            groupViewHolder.carGroupCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allList.get(position).setIs_shop(groupViewHolder.carGroupCb.isChecked());

                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            allList.get(i).setIs_product(groupViewHolder.carGroupCb.isChecked());

                            //判断是否有库存不足的商品
                            if ((allList.get(i).getStock() < allList.get(i).getGoods_count())) {
                                allList.get(i).setIs_product(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Saves the toggled item state, gathers the is_product flags of this shop's beans,
            // then sets is_shop on all of them to whether every flag is true.
            groupViewHolder.carChildCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cheBeanList = new ArrayList<>();
                    allList.get(position).setIs_product(groupViewHolder.carChildCb.isChecked());

                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            cheBeanList.add(allList.get(i).isProduct());

                        }
                    }
                    if (isAllCheck()) {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(true);
                            }
                        }

                    } else {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(false);

                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Tries count + 1 against stock. Example: stock 3 with count 3 gives 4 > 3, so a toast
            // shows and nothing changes. Otherwise the bean is updated first, then doIncrease gets
            // the new count, then the rows rebind.
            groupViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarBean.DataBean.GoodsBean goodsBean = allList.get(position);
                    stock = goodsBean.getStock();
                    count = goodsBean.getGoods_count();
                    count++;
                    if (count > stock) {
                        ToastUtil.showShortToast(activity, "库存不足");
                    } else {
                        goodsBean.setGoods_count(count);
                        modifyCountInterface.doIncrease(goodsBean.getId(), groupViewHolder.carCommodityShowNumTv, count);
                        notifyDataSetChanged();
                    }
                }
            });

            // Stops at 1: a tap at count 1 only shows a toast, and any other count is lowered by
            // one and reported through doDecrease.
            groupViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarBean.DataBean.GoodsBean goodsBean = allList.get(position);
                    count = goodsBean.getGoods_count();
                    if (count == 1) {
                        ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                    } else {
                        count--;
                        goodsBean.setGoods_count(count);
                        modifyCountInterface.doDecrease(goodsBean.getId(), groupViewHolder.carCommodityShowNumTv, count);
                        notifyDataSetChanged();
                    }
                }
            });

            groupViewHolder.carGroupDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is removed until the user confirms in the dialog.
                    mustPrompt(position);

                }
            });


        } else if (holder instanceof ChildViewHolder) {
            // Rows after the first of a shop have no shop checkbox, so carGroupCb here is the item
            // checkbox and is bound to is_product.
            final ChildViewHolder childViewHolder = (ChildViewHolder) holder;

            childViewHolder.groupRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class)
                            .putExtra("id", allList.get(position).getGoods_id()+""));
                }
            });
            //判断显示是否是缺货
            if ((allList.get(position).getStock() < allList.get(position).getGoods_count())) {
                childViewHolder.insufficientInventoryTV.setVisibility(View.VISIBLE);
                // Hides this row's item checkbox while the bean's stock is below its goods_count.
                childViewHolder.carGroupCb.setVisibility(View.INVISIBLE);
            } else {
                childViewHolder.insufficientInventoryTV.setVisibility(View.GONE);
                childViewHolder.carGroupCb.setVisibility(View.VISIBLE);
            }

            childViewHolder.carGroupCb.setChecked(allList.get(position).isProduct());
            childViewHolder.carGroupNameTv.setText(allList.get(position).getGoods_name());
            childViewHolder.carPriceTv.setText("¥" + allList.get(position).getPrice());
            childViewHolder.carCommodityShowNumTv.setText(allList.get(position).getGoods_count() + "");
            if (allList.get(position).getOnly_limit_oneself().equals("1")) {
                childViewHolder.carInviteTv.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.carInviteTv.setVisibility(View.GONE);
            }

            //显示商家参数还是规格
            if (TextUtils.isEmpty(allList.get(position).getAttr2())) {
                childViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr1());
                childViewHolder.carGroupModelTv.setText("");
            } else {
                childViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr2());
                childViewHolder.carGroupModelTv.setText(allList.get(position).getAttr1());
            }

            Glide.with(activity).load(allList.get(position).getSmall_pic()).into(childViewHolder.carGroupIv);
            if(childViewHolder.carGroupCb.isChecked()){
                childViewHolder.carGroupCb.setBackgroundResource(R.drawable.car_selector_bg);
            }else{
                childViewHolder.carGroupCb.setBackgroundResource(R.drawable.car);
            }
            // Same selection logic as the header row's item checkbox: it records the new state,
            // then sets is_shop for the whole shop from the gathered flags.
            childViewHolder.carGroupCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cheBeanList = new ArrayList<>();
                    allList.get(position).setIs_product(childViewHolder.carGroupCb.isChecked());

                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            cheBeanList.add(allList.get(i).isProduct());

                        }
                    }
                    if (isAllCheck()) {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(true);
                            }
                        }

                    } else {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(false);

                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Same stock-limited increment as the header row: the bean is updated before
            // doIncrease is called.
            childViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarBean.DataBean.GoodsBean goodsBean = allList.get(position);
                    count = goodsBean.getGoods_count();
                    stock = goodsBean.getStock();
                    count++;
                    if (count > stock) {
                        ToastUtil.showShortToast(activity, "库存不足");
                    } else {
                        goodsBean.setGoods_count(count);
                        modifyCountInterface.doIncrease(goodsBean.getId(), childViewHolder.carCommodityShowNumTv, count);
                        notifyDataSetChanged();
                    }
                }
            });
            // Same floor of 1 as the header row's subtract button.
            childViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarBean.DataBean.GoodsBean goodsBean = allList.get(position);
                    count = goodsBean.getGoods_count();
                    if (count == 1) {
                        ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                    } else {
                        count--;
                        goodsBean.setGoods_count(count);
                        modifyCountInterface.doDecrease(goodsBean.getId(), childViewHolder.carCommodityShowNumTv, count);
                        notifyDataSetChanged();
                    }
                }
            });
            childViewHolder.carGroupDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mustPrompt(position);
                }
            });

        }


        // Runs after every row bind, so the listener may be told the same result many times per
        // refresh.
        getAllSelector();
    }

    /**
     * Scans allList and stops at the first bean that is unselected and still in stock; reaching
     * the end without stopping reports true.
     */
    private void getAllSelector() {
        if (onResfreshListener != null) {
            boolean isAllSector = false;

            // 全选：列表非空，且所有有库存的商品都已选中
            for (int i = 0; i < allList.size(); i++) {
                // Example: [selected, unselected with stock 1 and count 3] reports true because
                // the second bean is out of stock; an empty list never enters the loop and reports
                // false.
                if (!allList.get(i).isProduct() && allList.get(i).getStock() >= allList.get(i).getGoods_count()) {
                    isAllSector = false;
                    break;
                }
                isAllSector = true;
            }
            onResfreshListener.onResfresh(isAllSector);
        }
    }


    /**
     * Asks for confirmation before deleting. "确定" sits on the negative button, and only that path
     * changes data; "取消" just dismisses the dialog.
     */
    private void mustPrompt(final int position) {


        new AlertDialog.Builder(activity)
                .setTitle("删除商品")
                .setMessage("确定要删除该商品吗")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        CarBean.DataBean.GoodsBean goodsBean = allList.get(position);
                        // The shop id is read before removal because the bean leaves allList
                        // below.
                        int sotreId = goodsBean.getShop_id();
                        // The callback gets the id and the position before allList changes.
                        modifyCountInterface.childDelete(goodsBean.getId(), position);
                        allList.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                        // Recomputes the shop's all-selected state from the beans that remain; if
                        // none of that shop remain, the list is empty and no bean is updated.
                        cheBeanList = new ArrayList<>();
                        for (int j = 0; j < allList.size(); j++) {
                            if (sotreId == allList.get(j).getShop_id()) {
                                cheBeanList.add(allList.get(j).isProduct());
                            }
                        }
                        if (isAllCheck()) {
                            for (int k = 0; k < allList.size(); k++) {
                                if (allList.get(k).getShop_id() == sotreId) {
                                    allList.get(k).setIs_shop(true);
                                }
                            }
                        } else {
                            for (int l = 0; l < allList.size(); l++) {
                                if (allList.get(l).getShop_id() == sotreId) {
                                    allList.get(l).setIs_shop(false);

                                }
                            }
                            // This second refresh happens only when the shop ends up not fully
                            // selected.
                            notifyDataSetChanged();
                        }

                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Header row holder; ButterKnife.bind fills these package-private fields through
     * CarAdapter$GroupViewHolder_ViewBinding.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        CheckBox carGroupCb;
        TextView storeName;
        TextView carGroupNameTv;
        TextView carPriceTv;
        TextView carGroupModelTv;
        CheckBox carChildCb;
        ImageView carGroupIv;
        TextView carGroupSizeTv;
        TextView carSubTv;
        TextView carCommodityShowNumTv;
        TextView carAddTv;
        View itemLine;
        ImageView carGroupDeleteIV;
        TextView insufficientInventoryTV;
        TextView carInviteTv;
        RelativeLayout groupRL;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Plain product row holder; its fields are filled the same way, and it has no shop name,
     * second checkbox or divider.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        CheckBox carGroupCb;
        ImageView carGroupIv;
        TextView carGroupNameTv;
        TextView carGroupSizeTv;
        TextView carPriceTv;
        TextView carSubTv;
        TextView carCommodityShowNumTv;
        TextView carAddTv;
        ImageView carGroupDeleteIV;
        TextView carGroupModelTv;
        TextView insufficientInventoryTV;
        TextView carInviteTv;
        RelativeLayout groupRL;


        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds the empty-cart layout that is used for view type 3.
     */
    class NullViewHolder extends RecyclerView.ViewHolder {

        LinearLayout nullLL;

        public NullViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 全选按钮的监听接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Returns true when cheBeanList holds no false, which includes an empty list; it reads
     * whatever list the last handler built.
     */
    private boolean isAllCheck() {
        for (boolean cb : cheBeanList) {
            if (!cb) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return 3;
        }
        if (position == 0) {
            return TYPEONE;
        }
        if (allList.get(position).getShop_id() != allList.get(position - 1).getShop_id()) {
            return TYPEONE;
        } else {
            return TYPETWO;
        }
    }
}
