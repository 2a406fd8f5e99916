/*
 * Shows the comment list on a goods detail screen: each row shows the reviewer's avatar and
 * nickname, the chosen SKU attributes, the text, the creation time, and up to three photo
 * thumbnails that open a full-size pager. When the inherited allList is empty, item count and view
 * type switch together to a single placeholder row of type 0, which has its own layout and a
 * holder with no bound views. onCreateViewHolder picks the layout from the view type, and
 * onBindViewHolder fills only comment holders, reading the bean at the same position from allList.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;
import com.emapgo.core.utils.TextUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.DetailsCommentBean;
import com.garnoza.gyf.utils.CircleTransform;

import java.util.ArrayList;

public class GoodsDetailAdapter extends RVBaseAdapter<DetailsCommentBean.DataBean.ListBean> {

    public GoodsDetailAdapter(BaseActivity activity) {
        super(activity);
    }

    /**
     * View type 0 comes only from getItemViewType when allList is empty; any other type inflates
     * the comment row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.goods_details_null_item, parent, false);
            // Only the placeholder view is passed through the screen adaptation tool before use.
            ScreenAdapterTools.getInstance().loadView(view);
            return new NullViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.goods_detail_item, parent, false);
            return new GoodsDtailViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first. Comment rows exist only when the list has items, so allList
        // has an element at this position.
        super.onBindViewHolder(holder, position);
        if (holder instanceof GoodsDtailViewHolder) {
            GoodsDtailViewHolder goodsDtailViewHolder = (GoodsDtailViewHolder) holder;
            DetailsCommentBean.DataBean.ListBean bean = allList.get(position);

            // Builds the attribute line from up to two name:value pairs and skips empty parts. For
            // example, Color, Red, Size, XL gives "Color:Red Size:XL", while only a first value of
            // Red gives "Red ".
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getSkuAttrTypeName())){
                buffer.append(bean.getSkuAttrTypeName()+":");
            }
            if (!TextUtils.isEmpty(bean.getSkuAttrName())){
                buffer.append(bean.getSkuAttrName()+" ");
            }
            if (!TextUtils.isEmpty(bean.getSkuAttrTypeTwoName())){
                buffer.append(bean.getSkuAttrTypeTwoName()+":");
            }
            if (!TextUtils.isEmpty(bean.getSkuAttrTwoName())){
                buffer.append(bean.getSkuAttrTwoName());
            }
            goodsDtailViewHolder.goodsDetailsSizeTV.setText(buffer.toString());

            // A null photo shows the bundled head portrait. A non-null one is loaded cropped to a
            // circle, with the default icon shown if loading fails.
            if (bean.getClientPhoto() != null){
                Glide.with(activity)
                        .load(bean.getClientPhoto())
                        .transform(new CircleTransform(activity))
                        .error(R.drawable.default_icon)
                        .into(goodsDtailViewHolder.goodsDetailsHeadPortraitIv);
            }else {
                goodsDtailViewHolder.goodsDetailsHeadPortraitIv.setImageResource(R.mipmap.head_portrait);
            }

            // A null nickname, or one equal to the fixed literal below, is shown with the same
            // fallback label.
            if (bean.getClientName()!=null){
                if (bean.getClientName().equals("用户昵称")){
                    goodsDtailViewHolder.goodsDetailsNicknameTv.setText("游客");
                }else {
                    goodsDtailViewHolder.goodsDetailsNicknameTv.setText(bean.getClientName());
                }
            }else {
                goodsDtailViewHolder.goodsDetailsNicknameTv.setText("游客");
            }

            goodsDtailViewHolder.goodsDetailsContentIv.setText(bean.getContent());
            // The creation time string is shown exactly as the bean holds it, with no formatting.
            goodsDtailViewHolder.goodsDetailsTimeIv.setText(bean.getCreateTime());
            // size counts every image in the list, while the thumbnails below use at most the
            // first three.
            final int size = bean.getImgList() == null ? 0 : bean.getImgList().size();

            // imageList collects every image URL, so the full-size pager can page past the third
            // thumbnail. It is final because the click listeners capture it.
            final ArrayList<String> imageList = new ArrayList<>();
            if (bean.getImgList() != null){
                for (int i =0; i < bean.getImgList().size(); i++){

                    imageList.add(bean.getImgList().get(i).getImg());
                }
            }


            // With no images, the whole picture strip is removed from layout rather than left as
            // blank space.
            if (size == 0) {
                goodsDtailViewHolder.goodsDetailsPictureLl.setVisibility(View.GONE);
            } else {
                goodsDtailViewHolder.goodsDetailsPictureLl.setVisibility(View.VISIBLE);
                // All three thumbnails are hidden first because holders are recycled, so a row
                // with fewer images does not keep thumbnails from an earlier row. INVISIBLE keeps
                // their space, so one or two photos keep the same width and position.
                goodsDtailViewHolder.goodsDetailsPictureOneIv.setVisibility(View.INVISIBLE);
                goodsDtailViewHolder.goodsDetailsPictureTwoIv.setVisibility(View.INVISIBLE);
                goodsDtailViewHolder.goodsDetailsPictureThreeIv.setVisibility(View.INVISIBLE);
                if (size > 0) {
                    // The first thumbnail opens the pager at index 0, and the second and third
                    // below use indexes 1 and 2. Each shows the same full list with saving
                    // enabled.
                    goodsDtailViewHolder.goodsDetailsPictureOneIv.setVisibility(View.VISIBLE);
                    goodsDtailViewHolder.goodsDetailsPictureOneIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(0)
                                    .build();
                        }
                    });
                    // The default icon shows while loading, and the image is center-cropped to
                    // fill the thumbnail.
                    Glide.with(activity).load(bean.getImgList().get(0).getImg()).placeholder(R.drawable.default_icon)
                            .centerCrop().into(goodsDtailViewHolder.goodsDetailsPictureOneIv);
                }
                if (size > 1) {
                    goodsDtailViewHolder.goodsDetailsPictureTwoIv.setVisibility(View.VISIBLE);
                    goodsDtailViewHolder.goodsDetailsPictureTwoIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(1)
                                    .build();
                        }
                    });
                    Glide.with(activity).load(bean.getImgList().get(1).getImg()).placeholder(R.drawable.default_icon)
                            .centerCrop().into(goodsDtailViewHolder.goodsDetailsPictureTwoIv);
                }
                if (size > 2) {
                    goodsDtailViewHolder.goodsDetailsPictureThreeIv.setVisibility(View.VISIBLE);
                    goodsDtailViewHolder.goodsDetailsPictureThreeIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new PhotoPagerConfig.Builder(activity)
                                    .setBigImageUrls(imageList)
                                    .setSavaImage(true)
                                    .setPosition(2)
                                    .build();
                        }
                    });
                    Glide.with(activity).load(bean.getImgList().get(2).getImg()).placeholder(R.drawable.default_icon)
                            .centerCrop().into(goodsDtailViewHolder.goodsDetailsPictureThreeIv);
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row can show.
        return allList.size() == 0 ? 1 : allList.size();
    }

    /**
     * Returns 0 only when the list is empty, matching getItemCount returning 1 in that case.
     * Otherwise every position is a comment row of type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holder for one comment row. ButterKnife fills the annotated fields from the inflated view in
     * the constructor, so the layout must contain every listed id.
     */
    class GoodsDtailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_details_head_portrait_iv)
        ImageView goodsDetailsHeadPortraitIv;
        @BindView(R.id.goods_details_nickname_tv)
        TextView goodsDetailsNicknameTv;
        @BindView(R.id.goods_details_time_iv)
        TextView goodsDetailsTimeIv;
        @BindView(R.id.goods_details_date_iv)
        TextView goodsDetailsDateIv;
        @BindView(R.id.goods_details_content_iv)
        TextView goodsDetailsContentIv;
        @BindView(R.id.goods_details_picture_one_iv)
        ImageView goodsDetailsPictureOneIv;
        @BindView(R.id.goods_details_picture_two_iv)
        ImageView goodsDetailsPictureTwoIv;
        @BindView(R.id.goods_details_picture_three_iv)
        ImageView goodsDetailsPictureThreeIv;
        @BindView(R.id.goods_details_picture_ll)
        LinearLayout goodsDetailsPictureLl;
        @BindView(R.id.goods_details_size_tv)
        TextView goodsDetailsSizeTV;

        public GoodsDtailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the empty-list placeholder. It has no fields, and onBindViewHolder leaves it as
     * inflated.
     */
    class NullViewHolder extends RecyclerView.ViewHolder {

        public NullViewHolder(View view) {
            super(view);
        }
    }
}
