/*
 * Lists the items of the category picked on the Category screen and passes the tapped item to
 * ItemDescription through static fields. onResume fetches items for Category.mCategoryIdIs, then
 * sets a new adapter that reads DatabaseFunctions' static item lists by row position. A tap copies
 * that row's name, description and lowercased image name into this class's statics before starting
 * ItemDescription, which reads them.
 */
package com.melvalia.jokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvalia.jokes.utils.DatabaseFunctions;

public class Items extends Activity {
	/**
	 * Set only by the item tap listener and read by ItemDescription. sItemImage is kept lowercase
	 * so it can go to getIdentifier as is.
	 */
	public static String sItemName,sItemDescription,sItemImage;
	ImageView mHomeBtn;
	ListView mItemList;
	DatabaseFunctions mDatabaseFunctions;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.e_items);
		
		mItemList = (ListView) findViewById(R.id.ItemList);
		mHomeBtn = (ImageView) findViewById(R.id.HomeButton);
	}
	
	protected void onResume() {
		super.onResume();
		// The static handoff is lost when the process is killed: go back rather than crash.
		if (Category.mCategoryIdIs == null) { finish(); return; }
		mDatabaseFunctions = new DatabaseFunctions(this);
		
		// Runs on every resume, so coming back from ItemDescription reloads the same category's
		// items.
		mDatabaseFunctions.fetchItemData(Category.mCategoryIdIs);
		// A new adapter on each resume makes the list redraw from the freshly fetched lists.
		mItemList.setAdapter(new CategoryList(this));
		mItemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int mPosition, long id) {
				  // Position indexes the parallel sItemName, sItemDescription and sItemImage lists,
				  // so they must line up.
				  sItemName = DatabaseFunctions.sItemName.get(mPosition);
				  sItemDescription = DatabaseFunctions.sItemDescription.get(mPosition);
				  // Lowercased because drawable names are lowercase and getIdentifier matches
				  // exactly, so "Smiley" becomes "smiley".
				  sItemImage = DatabaseFunctions.sItemImage.get(mPosition).toLowerCase();
				  
				  startActivity(new Intent(Items.this,ItemDescription.class));
			}
		});
		
		mHomeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Items.this,Category.class));
				finish();
			}
		});
	}
	
	private class CategoryList extends BaseAdapter {
		Context mContext;
		
		CategoryList(Context context) {
			this.mContext = context;
		}
		
		@Override
		public int getCount() {
			// The row count comes from sItemName alone, so the image list needs at least as many
			// entries.
			return DatabaseFunctions.sItemName.size();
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
			TextView mItemNameText = (TextView) mRowView.findViewById(R.id.FolderName);
			mItemNameText.setText(DatabaseFunctions.sItemName.get(mPosition));
			ImageView iw = (ImageView) mRowView.findViewById(R.id.CategoryImage);
			// Lowercased for the same reason as in the tap listener. getIdentifier returns 0 when
			// no drawable matches.
			int resID = getResources().getIdentifier(DatabaseFunctions.
					sItemImage.get(mPosition).toLowerCase(), "drawable", getPackageName());
			iw.setImageResource(resID);
			return mRowView;
		}
	}
}
