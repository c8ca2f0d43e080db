/*
 * Builds a menu screen whose buttons each start one ad manager from com.ab.api or open one of the
 * two custom-ad activities. onCreate binds the buttons and sends all of their clicks to onClick,
 * which switches on the view id. Each ad branch first calls init on the manager's singleton with
 * the activity and APPKEY, and only then calls that manager's show or load method. Most listener
 * callbacks only show a toast with the outcome. The banner branch is the only one that passes a
 * container, bannerLayout, for the ad to be placed in.
 */
package com.ab.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ab.api.AbAppWallManager;
import com.ab.api.AbBManager;
import com.ab.api.AbFSManager;
import com.ab.api.AbIManager;
import com.ab.api.listener.AbBDataListener;
import com.ab.api.listener.AbFDataListener;
import com.ab.api.listener.AbIDataListener;
import com.ab.exam.custom.CustomActivity;
import com.ab.exam.custom.CustomListActivity;

public class MainActivity extends Activity implements View.OnClickListener{
	/**
	 * APPKEY is public so that CustomActivity and CustomListActivity can pass the same key to
	 * AbCustomManager.init.
	 */
	public static final String APPKEY = "YOUR_APP_KEY";
	
	private Button btn_cp,btn_appWall,btn_banner,btn_fullscreen;
	private Button btn_custom,btn_custom2;
	private Button btn_box;
	/**
	 * bannerLayout is looked up in onCreate, so the banner branch depends on onCreate having run
	 * first.
	 */
	private LinearLayout bannerLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		btn_cp = findViewById(R.id.cp);
		btn_cp.setOnClickListener(this);
		btn_appWall = findViewById(R.id.app_wall);
		btn_appWall.setOnClickListener(this);
		btn_banner = findViewById(R.id.banner);
		btn_banner.setOnClickListener(this);
		// bannerLayout gets no click listener; its only role here is to be the banner's parent
		// view.
		bannerLayout = findViewById(R.id.ll);
		btn_fullscreen = findViewById(R.id.fs);
		btn_fullscreen.setOnClickListener(this);

		btn_custom = findViewById(R.id.custom);
		btn_custom.setOnClickListener(this);
		btn_custom2 = findViewById(R.id.custom2);
		btn_custom2.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		// Only the six views registered in onCreate send clicks here; an id that matches no case
		// does nothing.
		switch(v.getId()){
		case R.id.cp:
			//1、初始化，参数是：上下文、APPKEY	
			AbIManager coverManager = AbIManager.getInstance(); 
			// init runs on every click of this button, so the manager is initialised again before
			// each show.
			coverManager.init(MainActivity.this, APPKEY);
			
			//2、传开发者提供的上下文、回调监听
			coverManager.show(getApplicationContext(), new AbIDataListener() {
				@Override
				public void onSuccess() {
					Toast.makeText(getApplicationContext(), "插屏广告 加载成功", Toast.LENGTH_LONG).show();
				}
				
				// An empty callback means an install result from this ad produces no feedback on
				// this screen.
				@Override
				public void onInstallSuccess() {
				}
				
				@Override
				public void onFailure() {
					Toast.makeText(getApplicationContext(), "插屏广告 加载失败", Toast.LENGTH_LONG).show();
				}
				
				@Override
				public void onClosed() {
					Toast.makeText(getApplicationContext(), "插屏广告 关闭", Toast.LENGTH_LONG).show();
				}
				
				@Override
				public void onClicked() {
					Toast.makeText(MainActivity.this, "插屏广告被点击了", Toast.LENGTH_SHORT).show();
				}
			});
			break;				
			
		case R.id.app_wall: 
			//应用墙
			//1、初始化
			AbAppWallManager.getInstance().init(MainActivity.this, APPKEY);
			
			//2、传上下文、APPKEY，加载广告
			AbAppWallManager.getInstance().loadAd(MainActivity.this, APPKEY);
			
			break;
			
		case R.id.banner: 
			//banner广告
			//1、初始化
			AbBManager.getInstance().init(MainActivity.this,APPKEY);
			
			//2、传开发者提供的上下文、容器、回调监听
			AbBManager.getInstance().loadBannerAD(MainActivity.this, bannerLayout,new AbBDataListener(){
					@Override
					public void onSuccess() {
					}

					@Override
					public void onInstallSuccess() {
						Toast.makeText(getApplicationContext(), "banner广告 安装成功", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFailure() {
					}
					
					@Override
					public void onClicked() {
						Toast.makeText(getApplicationContext(), "banner广告 点击", Toast.LENGTH_LONG).show();
					}

				}); 
			
			break;
				
		case R.id.fs:			
			//全屏广告 不需要传容器
			//1、初始化，参数是：上下文、APPKEY	
			AbFSManager.getInstance().init(this,APPKEY);	
			// The full-screen ad takes only the activity and a listener, with no container view.
			AbFSManager.getInstance().showFullScreenAd(MainActivity.this, new AbFDataListener() {
				
				@Override
				public void onSuccess() {
					Toast.makeText(MainActivity.this, "全屏广告加载成功", Toast.LENGTH_SHORT).show();
					
				}
				
				@Override
				public void onInstallSuccess() {
					
				}
				
				@Override
				public void onFailure() {
					Toast.makeText(MainActivity.this, "全屏加载失败", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onClosed() {
					Toast.makeText(MainActivity.this, "全屏广告关闭", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onClicked() {
					
				}
			});
			break;

			
	
		case R.id.custom:
			// Opens the list screen, where the ad appears as one row among dummy rows.
			startActivity(new Intent(MainActivity.this,CustomListActivity.class));
			break;
			
		case R.id.custom2:
			// Opens the screen that shows a single ad's fields and image.
			startActivity(new Intent(MainActivity.this,CustomActivity.class));
			break;
			
			
		}
	}
}
