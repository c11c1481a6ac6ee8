/*
 * Base for the app's activities. onCreate runs a fixed sequence: drop a duplicate launcher start,
 * set the layout from getLayoutResId, bind views with ButterKnife, register with EventBus, style
 * the status bar, record the activity in MyApplication, then call onViewCreated and initView.
 * onDestroy undoes the dialog, EventBus and MyApplication steps. Subclasses also get a loading
 * dialog that hides itself after 20 seconds, keyboard hiding on taps outside the focused EditText,
 * a logout reaction to the TOKEN_FINISH event, star-rating and single-image preview helpers, and a
 * permission check.
 */
package com.sydelix.ymat.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.ui.LoginActivity;
import com.sydelix.ymat.utils.GlideEngine;
import com.sydelix.ymat.utils.SharedUtil;
import com.sydelix.ymat.utils.ToolUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SimpleActivity extends AppCompatActivity {
    /**
     * Built once by showLoadingDialog and then reused; it is dismissed by hideLoadingDialog, by
     * the 20-second timer and in onDestroy.
     */
    public QMUITipDialog loadingDialog;

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance that is not the task root but was started as the launcher entry (ACTION_MAIN
        // with CATEGORY_LAUNCHER) finishes at once and leaves the task's existing screens in
        // front. The early return skips the layout, the EventBus registration and initView for it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(getLayoutResId());

        ButterKnife.bind(this);
        // Each live activity is registered, so each one receives onBaseEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // Runs before initView, so a subclass that overrides setTooBarSetting or calls
        // setStatusBar in initView sets the final status bar style.
        setTooBarSetting();

        MyApplication.getInstance().addActivity(this);

        // onViewCreated comes before initView so that BaseActivity can attach its presenter first.
        onViewCreated();
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so one tap hides the keyboard at most once, and the event
        // is still passed on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares window coordinates. Take a field at left 100, top 200, 300 wide and 50 high: a
        // tap at (150, 300) is not above 250, so the result is true and the keyboard hides, while
        // a tap at (150, 220) is inside and gives false. A tap exactly on an edge counts as
        // outside. No focus, or focus on something other than an EditText, gives false.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public void hideKeyboard(IBinder token) {
        // A null token, as when no view has focus, is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Alternative to setTooBarSetting that uses an app_color bar and passes false to
     * setLightStatusBar, where the default passes true.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_color), 0);
        ToolUtils.setLightStatusBar(this, false);
    }

    protected void setColorStatusBar(int colorId) {
        // colorId goes straight to StatusBarUtil.setColor, which takes a resolved colour value,
        // not a resource id.
        StatusBarUtil.setColor(this, colorId, 0);
    }

    public void setTooBarSetting() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F6F6F6), 0);
        ToolUtils.setLightStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the window goes away avoids a
        // leaked-window error.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * Every live SimpleActivity subscribes, so posting TOKEN_FINISH makes each one remove the
     * token, open login on a cleared task and finish. Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(final Integer refresh) {
        if (refresh == EventBusType.TOKEN_FINISH) {
            SharedUtil.remove(this, "login_token");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }
    }

    public void showDialog() {
        // Shows the dialog with an empty message, and it can't be cancelled by back press or by an
        // outside touch.
        showLoadingDialog("", false);
    }

    public void showLoadingDialog(String msg, boolean cancel) {
        // The dialog is built only once, so msg takes effect only on the first call; later calls
        // keep the first tip text and only update whether it can be cancelled.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create();
        }
        loadingDialog.setCancelable(cancel);
        loadingDialog.setCanceledOnTouchOutside(cancel);
        loadingDialog.show();

        // Each call schedules its own 20-second hide, so if the dialog is shown again within that
        // time, an earlier call's timer can hide it. new Handler() binds to the calling thread's
        // Looper, so this runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideLoadingDialog();
            }
        }, 20 * 1000);
    }

    public void hideLoadingDialog() {
        // Skips the dismiss while the activity is finishing, for example when the timer fires
        // after the user has left; onDestroy then dismisses a dialog that is still showing.
        if (!isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public abstract void initView();

    /**
     * Empty hook that onCreate calls between the base setup and initView.
     */
    protected void onViewCreated() {
    }

    /**
     * 返回首页
     */

    public void backToHome(Class<?> clazz) {
        // Clears MyApplication's tracked activities first, then starts clazz on a new task with
        // the old task cleared, and finishes this activity as well.
        MyApplication.getInstance().removeAllActivity();
        Intent intent = new Intent(this, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 设置星星
     */

    public void xingXing(int qxingXing, ImageView ivXingXing1, ImageView ivXingXing2, ImageView ivXingXing3, ImageView ivXingXing4, ImageView ivXingXing5) {
        // Same mapping as TalkAdapter.xingXing: a score of 4 gives four selected stars and one
        // normal star, and values outside 2 to 5 show a single selected star.
        if (qxingXing == 5) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_s);    ivXingXing5.setImageResource(R.mipmap.icon_xingxing_s);
        } else if (qxingXing == 4) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else if (qxingXing == 3) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else if (qxingXing == 2) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        }
    }

    /**
     * Previews a single path or URL at index 0, loaded by Glide, with the same empty delete
     * callback and false long-press result as TalkAdapter.showImage.
     */
    public void showImage(String img){
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(img);
        selectList.add(media);

        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(0, false, selectList);
    }


    /**
     * 返回1表示已授权（检查出错时也返回1），0表示未授权
     */
    public static int checkPermission(Context context, String permission) {
        boolean result;
        try {
            // Passes the current process's pid and uid, so the check reports whether this app
            // holds the permission, without requesting it.
            result = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            result = true;
        }
        return result ? 1 : 0;
    }

}
