/*
 * Feeds a ListView whose row count comes from list, while the only real content is an ad placed at
 * position 3 and taken from diyAdList. getView inflates list_items_ad for position 3 and
 * list_items for every other position. The ad's text, image and click response are bound only when
 * that row is inflated. Ad clicks go through the same confirm-then-executeNext dialog as in
 * CustomActivity. The ad row appears only if list holds more than three items, and diyAdList must
 * not be empty once position 3 is drawn.
 */
package com.ab.exam.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.core.AbCustomClickResponse;
import com.ab.core.AbCustomRelativelayout;
import com.ab.core.AbDiyAdInfo;
import com.ab.core.AbHolder;
import com.ab.exam.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 类描述：自定义广告列表的适配器
 */
public class CustomAdapter extends BaseAdapter {

	/**
	 * activity is used both to inflate rows and as the owner of the confirmation dialog.
	 */
	private Activity activity;
	
	/**
	 * list only drives getCount and getItem; none of its strings is bound to a view here.
	 */
	private List<String> list;
	
	private List<AbDiyAdInfo> diyAdList;
	
	/**
	 * The options show the launcher icon while loading, for an empty URI and on failure, cache in
	 * memory and on disk, and decode as RGB_565, which uses 2 bytes per pixel instead of 4 for
	 * ARGB_8888.
	 */
	private DisplayImageOptions options;
		
	public CustomAdapter(Activity activity,List<String> list,List<AbDiyAdInfo> diyAdList) {
		super();
		this.activity = activity;
		this.list = list;
		this.diyAdList = diyAdList;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_launcher)
		.showImageForEmptyUri(R.drawable.ic_launcher)
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	@Override
	public int getCount() {
		
		// With the 7 entries that CustomListActivity supplies, positions run from 0 to 6, and the
		// ad at position 3 is the fourth row.
		return list.size();
	}
	@Override
	public Object getItem(int position) {
		
		return list.get(position);
	}
	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are inflated and bound when convertView is null or of the other kind (only the ad
		// row holds items_custom_rl). A supplied convertView of the same kind is returned unchanged.
		if(convertView == null || (position == 3) != (convertView.findViewById(R.id.items_custom_rl) != null)){
			// Example: a recycled ad row offered for position 5 gives false != true, so the outer
			// test passes and this branch inflates list_items; a recycled plain row offered for
			// position 3 gives true != false and gets the ad layout.
			if(position == 3){//第四个为广告数据位置
				// Inflating with a null parent drops the layout parameters of the XML root view.
				convertView = LayoutInflater.from(activity).inflate(R.layout.list_items_ad, null);
				AbCustomRelativelayout relativelayout = convertView.findViewById(R.id.items_custom_rl);
				TextView tv = convertView.findViewById(R.id.items_custom_tv);
				ImageView iv = convertView.findViewById(R.id.items_custom_iv);
				Button btn = convertView.findViewById(R.id.items_custom_btn);
				// Only the first entry of diyAdList is ever shown, whatever the list's size.
				tv.setText(diyAdList.get(0).getAppText());
				String url = diyAdList.get(0).getImageUrl("420*300");
				// A null or empty URL skips loading, so iv keeps whatever image the layout gives
				// it.
				if (!TextUtils.isEmpty(url)) {
					ImageLoader.getInstance().displayImage(url, iv,options);
				}
				
				//传点击回调
				relativelayout.setCustomClickResponse(new AbCustomClickResponse() {
					
					@Override
					public void clickResponse(AbDiyAdInfo info, AbHolder holder) {
						showDialog(activity,info.getAppName(),holder);						
					}
				});
				
				//4、展示
				relativelayout.setDiyAdInfo(diyAdList.get(0));
			}else{
				//不是广告数据的item
				convertView = LayoutInflater.from(activity).inflate(R.layout.list_items, null);
			}
		}
		// A reused convertView of the matching kind is returned without rebinding, so ad content
		// is set only when the row is inflated.
		return convertView;
	}
	
	/**
	 * 描述：弹出确认框，确认后继续执行
	 * 参数：@param activity
	 * 参数：@param msg
	 * 参数：@param holder 
	 */
	private void showDialog(Activity activity, String msg,final AbHolder holder) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// As in CustomActivity, the dialog cannot be cancelled with the back key, and only the
		// positive button calls holder.executeNext, after dismissing the dialog.
		builder.setMessage("想要继续对" + msg + "执行操作么?").setCancelable(false)
				.setPositiveButton("是的", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();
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
