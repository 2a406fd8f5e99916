/*
 * Lists a user's delivery addresses in a RecyclerView, or a single empty-state row when the list
 * holds none. Each bound row shows the recipient, a phone number masked when it has 11 characters,
 * area plus street, and a default-address marker. It also wires three click targets: make default,
 * edit (opens `AppendAddressActivity` with the bean) and delete (confirm dialog, then server
 * call). Both server calls run on the IO scheduler, deliver on the main thread through
 * `activity.newSubscriber`, and are added to the activity's `mCompositeSubscription`. Every entry
 * in `allList` is cast to `AddressListBean.DataBean`, so the list must hold only that type.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.activity.address.AddressManagementActivity;
import com.garnoza.gyf.ui.activity.address.AppendAddressActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddressAdapter extends RVBaseAdapter {
    /**
     * View type for a real address row. The empty-state row uses -1.
     */
    private static final int TYPE_ITEM = 2;

    public AddressAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only two view types are produced by `getItemViewType` below: `TYPE_ITEM` when addresses
        // exist, -1 when the list is empty.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_address, parent, false);//这里加载具体的布局
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Cast fails unless every `allList` entry is an `AddressListBean.DataBean`.
            AddressListBean.DataBean dataBean = (AddressListBean.DataBean) allList.get(position);
            viewHolder.tvAddressName.setText("收货人:" + dataBean.getRecipients());
            // Masks the middle four digits of an 11-character phone: "12345678901" becomes
            // "123****8901". Any other length is shown unchanged.
            if (dataBean.getPhone().length() == 11) {
                StringBuilder maskedPhone = new StringBuilder(dataBean.getPhone());
                maskedPhone.replace(3, 7, "****");
                viewHolder.tvAddressPhone.setText(maskedPhone.toString());
            } else {
                viewHolder.tvAddressPhone.setText(dataBean.getPhone());
            }
            viewHolder.tvAdderss.setText("收货地址:" + dataBean.getArea() + dataBean.getAddress());
            // Resets the default marker before the check below, because recycled holders may still
            // show the marker from a previous default row.
            viewHolder.tvDefault.setVisibility(View.GONE);
            viewHolder.ivDefaultType.setImageResource(R.mipmap.default_address);
            if (dataBean.getDefaultAddress() == 1) {
                viewHolder.tvDefault.setVisibility(View.VISIBLE);
                viewHolder.ivDefaultType.setImageResource(R.mipmap.default_address_select);
            }
            viewHolder.llDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is sent as a string, and `position` is the one captured when this row
                    // was bound.
                    setDefaultClientAddress(dataBean.getId() + "", position);
                }
            });
            viewHolder.llAddressEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AppendAddressActivity.class);
                    Bundle bundle = new Bundle();
                    // Type 1 plus the serialized bean tells the edit screen which address to
                    // prefill.
                    bundle.putInt("type", 1);
                    bundle.putSerializable("address", dataBean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            viewHolder.llAddressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog("删除提示", "是否删除该地址？", dataBean.getId() + "", position);

                }
            });
        }
    }

    /**
     * Confirmation dialog for delete: cancel only dismisses it, confirm dismisses it and then
     * calls `delClientAddress` with the same id and position.
     */
    private void showDialog(String titel, String message, String id, int position) {
        new AlertDialog.Builder(activity).setTitle(titel)//设置对话框标题

                .setMessage(message)

                .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消

                    @Override
                    public void onClick(DialogInterface dialog, int which) {//响应事件

                        dialog.dismiss();

                    }

                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                delClientAddress(id, position);
            }
        }).create().show();//在按键响应事件中显示此对话框
    }

    /**
     * Deletes an address on the server for the stored "UserId" (empty string if none is saved). On
     * success it removes the row at `position` locally; on failure it toasts the server message.
     * Either way the progress dialog is dismissed.
     */
    public void delClientAddress(String id, int position) {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");
        activity.showProgressDialog();
        Subscription subscription = activity.apiWrapper.delClientAddress(userId, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success) {
                            allList.remove(position);
                            notifyItemRemoved(position);
                            // Full rebind after the removal makes every remaining row re-register
                            // its listeners with its shifted position. When the last address goes,
                            // it also switches the list to the single empty row.
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(activity, response.message);
                        }
                        activity.dismissProgressDialog();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Marks an address as default on the server. On success the list is not patched locally; the
     * screen reloads it through `selClientAddress` when the host is an
     * `AddressManagementActivity`.
     */
    public void setDefaultClientAddress(String id, int position) {
        activity.showProgressDialog();
        Subscription subscription = activity.apiWrapper.setDefaultClientAddress(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success) {
                            if (activity instanceof AddressManagementActivity) {
                                ((AddressManagementActivity) activity).selClientAddress();
                            }
                        } else {
                            ToastUtil.showShortToast(activity, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the empty-state row can be shown.
        if (allList.size() == 0) {
            return 1;
        } else {
            return allList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return -1;
        } else {
            return TYPE_ITEM;
        }
    }


    /**
     * Static holder for one address row. Its views are filled by `ButterKnife.bind` in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_adderss)
        TextView tvAdderss;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.ll_address_editor)
        LinearLayout llAddressEditor;
        @BindView(R.id.ll_address_delete)
        LinearLayout llAddressDelete;
        @BindView(R.id.ll_default)
        LinearLayout llDefault;
        @BindView(R.id.iv_default_type)
        ImageView ivDefaultType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
