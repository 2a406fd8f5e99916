/*
 * Shows a list of messages in a RecyclerView, with one placeholder row when the list is empty.
 * getItemCount and getItemViewType together report a single item of type -1 for an empty list, and
 * onCreateViewHolder turns that type into the empty layout and TYPE_ITEM into a message row.
 * Tapping a row opens the message details screen with the entry's id. A long press asks for
 * confirmation and then deletes the entry on the server; only after a successful response is it
 * removed from allList and the list refreshed.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.InformationBean;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.mine.MessageDetailsActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageCenterAdapter extends RVBaseAdapter<InformationBean.DataBean> {
    /**
     * View type of every row while allList is not empty; the empty placeholder uses -1 instead.
     */
    private static final int TYPE_ITEM = 2;

    public MessageCenterAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType below returns only TYPE_ITEM or -1, so these are the two branches
        // reached through it.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(activity).inflate(R.layout.adapter_message_center, parent, false);
            ScreenAdapterTools.getInstance().loadView(v);
            return new MessageViewHolder(v);
        } else if (viewType == -1) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(emptyView);
            return new EmptyViewHolder(emptyView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder skips binding, so it shows the empty layout as inflated.
        if (holder instanceof MessageViewHolder) {
            super.onBindViewHolder(holder, position);
            MessageViewHolder vh = (MessageViewHolder) holder;
            // position indexes allList directly because this adapter adds no header row; the bean
            // is final so the listeners below can capture it.
            final InformationBean.DataBean dataBean = allList.get(position);
            vh.ivReadType.setVisibility(View.VISIBLE);
            // Read state 2 shows the ivReadType badge and every other value hides it. Visibility
            // is set on each bind because a recycled holder keeps the state of its previous row.
            if (dataBean.getReadState() == 2) {
                vh.ivReadType.setVisibility(View.VISIBLE);
            } else {
                vh.ivReadType.setVisibility(View.GONE);
            }
            vh.tvMessageTypestr.setText(dataBean.getTypeStr());
            vh.tvMessageContent.setText(dataBean.getContent());
            vh.tvMessageCreatetime.setText(dataBean.getCreateTime());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MessageDetailsActivity.class);
                    // The id goes in as a String extra under the key "id", so the details screen
                    // has to read it as a string, not as a number.
                    intent.putExtra("id", dataBean.getId() + "");
                    activity.startActivity(intent);
                }
            });

            vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener above does not
                    // also fire.
                    showDialog(dataBean.getId() + "", position);
                    return true;
                }
            });
        }
    }


    /**
     * Builds a two-button dialog titled "Notice" that asks "Delete this message?". Cancel only
     * dismisses it; confirm dismisses it and then starts the server delete for msgId and the row
     * at position.
     */
    private void showDialog(final String msgId, final int position) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否删除该消息")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delMsg(msgId, position);
                    }
                })
                .create()
                .show();
    }

    /**
     * Sends the delete request on the IO scheduler and handles the response on the main thread,
     * where allList and the adapter may be changed. The subscription is kept in
     * activity.mCompositeSubscription rather than discarded.
     */
    private void delMsg(String msgId, final int position) {
        activity.showProgressDialog();
        Subscription subscription = activity.apiWrapper.delMsg(msgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // The progress dialog is closed before success is checked, so a response
                        // with success false also clears it and leaves the row in place.
                        activity.dismissProgressDialog();
                        if (response.success) {
                            ToastUtil.showShortToast(activity, "删除成功");
                            // Example: deleting the third message removes allList index 2; if it
                            // was the only entry, getItemCount then reports 1 and the empty
                            // placeholder appears.
                            allList.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder can be drawn: 0 entries give 1,
        // and 5 entries give 5.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            //如果item数量为0则显示空白提示
            return -1;
        }
        return TYPE_ITEM;
    }

    /**
     * Views of one message row. The fields have no access modifier so the binding class in this
     * package can assign them when ButterKnife.bind runs in the constructor.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMessageType;
        ImageView ivReadType;
        TextView tvMessageTypestr;
        TextView tvMessageContent;
        TextView tvMessageCreatetime;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
