/*
 * Lets the user review one order item with a star rating, required text and up to three uploaded
 * pictures, then submits them through mPresenter.createComment. imageList backs the picture grid
 * and holds a "占位" entry that shows as the add tile. Tapping that tile opens the PictureSelector
 * gallery, and each picked file is passed to mPresenter.upload; URLs handed to showUpload are
 * appended to the grid. The add tile is dropped once three URLs are present and put back when a
 * picture is removed. On save, the URLs without the placeholder, the text, the score and the order
 * item id from the launching intent fill one CreateCommentReq, and showCreateComment closes the
 * screen.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.SelectImageAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.TalkContract;
import com.sydelix.ymat.model.req.CreateCommentReq;
import com.sydelix.ymat.model.resp.MyCommentListResp;
import com.sydelix.ymat.presenter.TalkPresenter;
import com.sydelix.ymat.selector.ImageFileCompressEngine;
import com.sydelix.ymat.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.VideoQuality;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class AddTalkActivity extends BaseActivity<TalkPresenter> implements TalkContract.TalkView {

    /**
     * 返回图标
     */
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    /**
     * 标题
     */
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;

    @BindView(R.id.iv_xingXing_01)
    ImageView ivXingXing01;
    @BindView(R.id.iv_xingXing_02)
    ImageView ivXingXing02;
    @BindView(R.id.iv_xingXing_03)
    ImageView ivXingXing03;
    @BindView(R.id.iv_xingXing_04)
    ImageView ivXingXing04;
    @BindView(R.id.iv_xingXing_05)
    ImageView ivXingXing05;

    /**
     * Order item being reviewed, read from the "orderItemId" intent extra; it is -1 when the extra
     * is absent, and is copied into mCreateCommentReq once in initView.
     */
    int orderItemId;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Grid data: the "占位" entry plus uploaded picture URLs. The placeholder is seeded at index 0
     * and uploads are appended after it, so the add tile stays first until it is removed.
     */
    List<String> imageList = new ArrayList<>();
    SelectImageAdapter mImageAdapter;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * One request object reused for the whole screen; only orderItemId is set up front, and the
     * other fields are overwritten on each save tap.
     */
    CreateCommentReq mCreateCommentReq = new CreateCommentReq();

    /**
     * Current rating from 1 to 5, set by the star taps; it stays 5 if no star is ever tapped.
     */
    int scores = 5;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_talk;
    }

    @Override
    public void initView() {
        orderItemId = getIntent().getIntExtra("orderItemId",-1);

        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("发表评价");

        initAdapter();

        mCreateCommentReq.setOrderItemId(orderItemId);

    }

    private void initAdapter() {
        // Seed the grid with the placeholder so the add tile shows before any picture exists.
        imageList.add("占位");
        mImageAdapter = new SelectImageAdapter(R.layout.layout_select_image_item,imageList);
        rvImg.setLayoutManager(new GridLayoutManager(this,3));
        rvImg.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();

        // Removal callback from the adapter: drops the entry at that position, then reinserts the
        // placeholder at index 0 if none is left. For example, with three URLs and no placeholder,
        // removing one leaves two URLs and brings the add tile back.
        mImageAdapter.setSelectImageAdapterListener(position -> {
            imageList.remove(position);

            boolean isBaiZhan = false;
            for(int i=0;i<imageList.size();i++){
                if(imageList.get(i).equals("占位")){
                    isBaiZhan = true;
                }
            }
            if(!isBaiZhan){
                imageList.add(0,"占位");
            }

            mImageAdapter.notifyDataSetChanged();
        });
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder tile opens the picker, so the placeholder is always in the
                // list when the limit below is computed. The limit subtracts it from the size:
                // with the placeholder and one URL, size is 2 and 3-(2-1) allows 2 more. Any other
                // tile is a picture URL and is shown through showImage.
                if(imageList.get(position).equals("占位")){
                    PictureSelector.create(AddTalkActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDisplayCamera(true)
                            .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                            .setMaxSelectNum(3-(imageList.size()-1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    // Prefer the compressed file when the compress engine produced
                                    // one; otherwise use the original file path.
                                    List<String> stringList = new ArrayList<>();

                                    for(int i=0;i<result.size();i++){
                                        if(!TextUtils.isEmpty(result.get(i).getCompressPath())){
                                            stringList.add(result.get(i).getCompressPath());
                                        }else {
                                            stringList.add(result.get(i).getRealPath());
                                        }
                                    }

                                    // Each file is uploaded on its own, and nothing is added to
                                    // the grid here; the grid only grows when showUpload receives
                                    // a URL.
                                    for(int i=0;i<stringList.size();i++){
                                        mPresenter.upload(stringList.get(i));
                                    }

                                }

                                // Cancelling the picker leaves the grid and the request unchanged.
                                @Override
                                public void onCancel() {

                                }
                            });
                }else {
                    showImage(imageList.get(position));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back,R.id.tv_save,R.id.iv_xingXing_01,R.id.iv_xingXing_02
            ,R.id.iv_xingXing_03,R.id.iv_xingXing_04,R.id.iv_xingXing_05})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_bar_back:
                finish();
                break;
            // Each star sets scores to its rank, then passes that rank and all five star views to
            // xingXing.
            case R.id.iv_xingXing_01:
                scores = 1;
                xingXing(1,ivXingXing01,ivXingXing02,ivXingXing03,ivXingXing04,ivXingXing05);
                break;
            case R.id.iv_xingXing_02:
                scores = 2;
                xingXing(2,ivXingXing01,ivXingXing02,ivXingXing03,ivXingXing04,ivXingXing05);
                break;
            case R.id.iv_xingXing_03:
                scores = 3;
                xingXing(3,ivXingXing01,ivXingXing02,ivXingXing03,ivXingXing04,ivXingXing05);
                break;
            case R.id.iv_xingXing_04:
                scores = 4;
                xingXing(4,ivXingXing01,ivXingXing02,ivXingXing03,ivXingXing04,ivXingXing05);
                break;
            case R.id.iv_xingXing_05:
                scores = 5;
                xingXing(5,ivXingXing01,ivXingXing02,ivXingXing03,ivXingXing04,ivXingXing05);
                break;
            case R.id.tv_save:
                List<String> stringList = new ArrayList<>();

                String content = editContent.getText().toString();
                // Empty text blocks the submit with a toast. Pictures are optional, so an empty
                // list is sent when none were uploaded.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.show("请输入评价内容");
                    return;
                }
                // Strip the placeholder so only uploaded URLs go into the request.
                for(int i=0;i<imageList.size();i++){
                    if(!imageList.get(i).equals("占位")){
                        stringList.add(imageList.get(i));
                    }
                }

                // The single star rating fills both the description score and the benefit score.
                mCreateCommentReq.setDescriptionScores(scores);
                mCreateCommentReq.setBenefitScores(scores);
                mCreateCommentReq.setPicUrls(stringList);
                mCreateCommentReq.setContent(content);

                // Each tap sends the request again with the current values; the success path
                // continues in showCreateComment.
                mPresenter.createComment(mCreateCommentReq);

                break;
            default:
                break;
        }
    }

    @Override
    public void showUpload(String imagUrl) {
        // Appends the URL after the existing entries. At 4 entries with the placeholder still
        // present, three URLs are in the list, so the placeholder is removed and the add tile
        // disappears.
        imageList.add(imagUrl);

        if(imageList.size()==4){
            for(int i=0;i<imageList.size();i++){
                if(imageList.get(i).equals("占位")){
                    imageList.remove(i);
                }
            }
        }

        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentList(MyCommentListResp resp) {

    }

    @Override
    public void showDeleteComment() {

    }

    /**
     * Successful submit: confirm with a toast and close the screen.
     */
    @Override
    public void showCreateComment() {
        ToastUtils.show("评价成功");

        finish();
    }
}
