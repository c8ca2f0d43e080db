/*
 * Shows the fields and image of one custom ad on a single screen and routes clicks on it through a
 * confirmation dialog. onCreate initialises the global ImageLoader, binds the views, initialises
 * AbCustomManager with MainActivity.APPKEY and requests the ad list. The listener fills the
 * TextView and ImageView from the first ad and attaches that ad to customRl. The click response is
 * registered right after the request, whether or not data has arrived yet. A reported click opens
 * showDialog, which calls holder.executeNext only if the user confirms.
 */
package com.ab.exam.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.api.AbCustomManager;
import com.ab.api.listener.AbCustomRequestListener;
import com.ab.core.AbCustomClickResponse;
import com.ab.core.AbCustomRelativelayout;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;
import com.ab.exam.MainActivity;
import com.ab.exam.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class CustomActivity extends Activity {
	private TextView tv;
	private ImageView iv;
	private DisplayImageOptions options;
	private AbCustomRelativelayout customRl;
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_other);
		// ImageLoader must be initialised before displayImage is called in the listener, which is
		// why this runs before the request.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		customRl = findViewById(R.id.custom_other_rl);
		tv = findViewById(R.id.custom_other_tv);
		iv = findViewById(R.id.custom_other_iv);
		
		//1、初始化，参数是：上下文、APPKEY	
		AbCustomManager.getInstance().init(CustomActivity.this,MainActivity.APPKEY);
		//2、请求数据
		AbCustomManager.getInstance().getAdList(CustomActivity.this, new AbCustomRequestListener() {
			
			@Override
			public void onResponse(List<AbDiyAdInfo> result, boolean isNet) {
				// A response with isNet false is ignored, so the screen stays empty; with isNet
				// true, result.get(0) requires the list to hold at least one ad.
				if(isNet){	
					//展示信息
					AbDiyAdInfo info = result.get(0);
					String appId = info.getAppId();
					int appKind = info.getAppKind();
					String appName = info.getAppName();
					String appSize = info.getAppSize();
					int appVersion = info.getAppVersion();
					String appText = info.getAppText();
					String appDescription = info.getDescription();
					String appIconUrl = info.getIconUrl();
					tv.setText("appId : " + appId + "\n"+"appKind : " + appKind + "\n"+
							"appName : " + appName + "\n"+"appSize : " + appSize + "\n"+
							"appVersion : " + appVersion + "\n"+"appText : " + appText + "\n"+
							"appDescription : " + appDescription + "\n"+"appIconUrl : " + appIconUrl);
					// ImageLoader loads the 420*300 image URL into iv asynchronously; the 720*1280
					// URL below is only written to the log.
					ImageLoader.getInstance().displayImage(info.getImageUrl("420*300"),iv);
					String str = info.getImageUrl("720*1280");
					Log.e("tag", "url = " + str);
					// customRl gets its ad only here, so until a network response arrives it has
					// no ad attached.
					customRl.setDiyAdInfo(info);
				}
			}
		});
		
		//3、传点击回调
		customRl.setCustomClickResponse(new AbCustomClickResponse(){

			// The callback receives the clicked ad and an AbHolder; only the ad's name is used, as
			// the dialog text.
			public void clickResponse(final AbDiyAdInfo info,final AbHolder holder) {
				//展示确认弹出框
				showDialog(info.getAppName(),holder);
			}
			
		});
		
	}
	
	
	/**
	 * Because setCancelable is false, the back key cannot dismiss the dialog, and only the two
	 * buttons close it.
	 */
	private void showDialog(String msg,final AbHolder holder) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("想要继续对" + msg + "执行操作么?").setCancelable(false)
				.setPositiveButton("是的", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();
						// The dialog is dismissed before holder.executeNext runs; the negative
						// button only dismisses, so the holder's next step never runs.
						holder.executeNext();
					}
				}).setNegativeButton("不是", new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
}
