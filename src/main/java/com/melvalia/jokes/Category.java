/*
 * Lists the categories that DatabaseFunctions loads into its static lists and hands the tapped one
 * to Items through static fields. onResume calls fetchCategoryData before wiring the listeners.
 * The inner adapter reads the lists by row position, so sCategoryName, sCategoryImage and
 * sCategoryId must line up index for index.
 */
package com.melvalia.jokes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvalia.jokes.utils.DatabaseFunctions;

public class Category extends Activity {	
	/**
	 * Set on each row tap and read by Items and ItemDescription after they start. They stay null
	 * until the first tap.
	 */
	public static String mCategoryIdIs,sItemType;
	ImageView mRatingBtn;
	ListView mList;
	MediaPlayer mp;
	DatabaseFunctions mDatabaseFunctions;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e_category);
		
		mRatingBtn = (ImageView) findViewById(R.id.RatingButton);
		mList = (ListView) findViewById(R.id.CategoryList);
		mList.setAdapter(new List(this));
	}
	
	protected void onResume() {
		super.onResume();
		mDatabaseFunctions = new DatabaseFunctions(this);
		
		// Refilled on every resume, before any tap can index the static lists.
		mDatabaseFunctions.fetchCategoryData();
		
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int mPosition, long id) {
				
			   // One position indexes both lists, so row 2 yields the third id and the third name.
			   mCategoryIdIs = DatabaseFunctions.sCategoryId.get(mPosition);
			   sItemType = DatabaseFunctions.sCategoryName.get(mPosition);
			   
			   startActivity(new Intent(Category.this,Items.class));
			}
		});
		
		mRatingBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showLaunchMarket();
			}
		});
	}
	
	public void showLaunchMarket(){
		// Store scheme plus the runtime package name. If no installed app handles it,
		// startActivity throws and the toast appears instead.
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Log.e("TAG", this.getPackageName());
	    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
	        startActivity(myAppLinkToMarket);
	    } catch (ActivityNotFoundException e) {
	        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
	    }
	}
	
	/**
	 * Adapter over DatabaseFunctions' static category lists. Item and id are just the row
	 * position.
	 */
	private class List extends BaseAdapter {
		Context mContext;
		
		List(Context context) {
			this.mContext = context;
		}
		
		@Override
		public int getCount() {
			return DatabaseFunctions.sCategoryName.size();
		}

		@Override
		public Object getItem(int mPosition) {
			return mPosition;
		}

		@Override
		public long getItemId(int mPosition) {
			return mPosition;
		}

		@Override
		public View getView(int mPosition, View mView, ViewGroup mParent) {
			LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mRowView = mInflater.inflate(R.layout.notes_items, mParent, false);
			TextView mNameText = (TextView) mRowView.findViewById(R.id.FolderName);
			mNameText.setText(DatabaseFunctions.sCategoryName.get(mPosition));
			
			ImageView iw = (ImageView) mRowView.findViewById(R.id.CategoryImage);
			// getIdentifier matches names exactly and drawable names are lowercase, so "Smiley"
			// becomes "smiley". It returns 0 when no drawable has that name.
			int resID = getResources().getIdentifier(DatabaseFunctions.
					sCategoryImage.get(mPosition).toLowerCase(), "drawable", getPackageName());
			iw.setImageResource(resID);
			return mRowView;
		}
	}
}
