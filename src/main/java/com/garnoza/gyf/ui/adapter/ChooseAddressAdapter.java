/*
 * Shows saved delivery addresses in a RecyclerView, or a single empty-state row when the inherited
 * list is empty. getItemCount and getItemViewType work together: an empty list reports one row of
 * type -1, which onCreateViewHolder turns into the empty layout, and otherwise every row is an
 * address item. Binding fills each row from an AddressListBean.DataBean, masks eleven-digit phone
 * numbers, and wires a click that hands the address id, recipient, phone and full address text to
 * the listener set through setOnitemClick.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.AddressListBean;

public class ChooseAddressAdapter extends RVBaseAdapter {

    /**
     * Row type for a real address; -1 is used for the empty-state row.
     */
    private static final int TYPE_ITEM = 2;
    private OnitemClick onitemClick;

    public interface OnitemClick {
        void action(String addressId, String customerName, String phone, String address);
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public ChooseAddressAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.chosse_address_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ChooseAddressViewHolder(view);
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
        if (holder instanceof ChooseAddressViewHolder) {

            ChooseAddressViewHolder chooseAddressViewHolder = (ChooseAddressViewHolder) holder;
            // allList comes from the base adapter; each entry is cast to AddressListBean.DataBean,
            // so a non-empty list must hold only that type.
            final AddressListBean.DataBean dataBean = (AddressListBean.DataBean) allList.get(position);

            // Holders are recycled, so the default tag is hidden first and shown again only for a
            // row that qualifies.
            chooseAddressViewHolder.tvDefault.setVisibility(View.GONE);
            // Only the first row can show the default tag, and only when getDefaultAddress is 1;
            // viewAddress is then made invisible rather than gone, so it still keeps its space.
            if (position == 0) {
                if (dataBean.getDefaultAddress() == 1) {
                    chooseAddressViewHolder.tvDefault.setVisibility(View.VISIBLE);
                    chooseAddressViewHolder.viewAddress.setVisibility(View.INVISIBLE);
                } else {
                    chooseAddressViewHolder.viewAddress.setVisibility(View.VISIBLE);
                }
            } else {
                chooseAddressViewHolder.viewAddress.setVisibility(View.VISIBLE);
            }
            chooseAddressViewHolder.tvAddressName.setText("收货人:" + dataBean.getRecipients());

            // Only numbers of exactly eleven characters are masked: replace swaps characters 3 to
            // 6 for four asterisks, so 13812345678 becomes 138****5678. Numbers of any other
            // length are shown unchanged.
            if (dataBean.getPhone().length() == 11) {
                StringBuilder builder = new StringBuilder(dataBean.getPhone());
                builder.replace(3, 7, "****");
                builder.substring(7, 11);
                chooseAddressViewHolder.tvAddressPhone.setText(builder.toString());
            } else {
                chooseAddressViewHolder.tvAddressPhone.setText(dataBean.getPhone());
            }
            chooseAddressViewHolder.tvAddress.setText("收货地址:" + dataBean.getArea() + dataBean.getAddress());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the unmasked phone and the area joined to the address with
                    // no separator; the id is turned into a String by appending "".
                    onitemClick.action(dataBean.getId()+"",dataBean.getRecipients(),dataBean.getPhone(),dataBean.getArea()+dataBean.getAddress());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the empty view has a position to appear in.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position.
        if (allList.size() == 0) {
            return -1;
        } else {
            return TYPE_ITEM;
        }
    }

    class ChooseAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.view_address)
        View viewAddress;

        public ChooseAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
