/*
 * Shows a ListView with seven dummy rows, the fourth of which shows a custom ad once
 * AbCustomManager returns data. onCreate initialises ImageLoader and the manager, fills list and
 * then requests the ad list. The adapter is created and set only when a response marked isNet
 * arrives, so until then the ListView has no adapter and shows no rows.
 */
package com.ab.exam.custom;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ab.api.AbCustomManager;
import com.ab.api.listener.AbCustomRequestListener;
import com.ab.core.AbDiyAdInfo;
import com.ab.exam.MainActivity;
import com.ab.exam.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class CustomListActivity extends Activity {
	
	private ListView lv;
	
	private CustomAdapter adapter;
	
	private List<String> list;//模拟数据
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_list);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		//1、初始化，参数是：上下文、APPKEY	
		AbCustomManager.getInstance().init(CustomListActivity.this,MainActivity.APPKEY);	
		lv = findViewById(R.id.custom_lV);
		list = new ArrayList<String>();
		// Seven entries make sure position 3 exists; with fewer than four, the adapter would never
		// draw the ad row.
		for (int i = 0; i < 7; i++) {
			list.add("a");
		}
		//2、请求数据
		AbCustomManager.getInstance().getAdList(CustomListActivity.this, new AbCustomRequestListener() {
			
			@Override
			public void onResponse(List<AbDiyAdInfo> result, boolean isNet) {
				// Responses with isNet false leave the list without an adapter; result.get(0)
				// requires at least one ad.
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
										
					// result becomes the adapter's diyAdList, of which only the first entry is
					// used.
					adapter = new CustomAdapter(CustomListActivity.this, list, result);
					lv.setAdapter(adapter);
					
				}
			}
		});
		
		
		//3、点击回调在CustomAdapter中设置
		
		
	}
	
	
}
