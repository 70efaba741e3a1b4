/*
 * Lays out an emoji panel with a paging area, a page indicator, two clickable text views and a
 * filler view. These are inflated and bound only in the two-argument constructor, the one that
 * layout inflation calls. FaceVPAdapter supplies the ViewPager with page views from a list, and
 * FaceGVAdapter renders one emoji image per grid cell. initViewPager keeps the indicator in step
 * with page changes, and OnEmojiClickListener declares the select and delete events.
 */
package com.ty.zhaopin.widget.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiIndicatorView;
import com.tb.emoji.EmojiUtil;
import com.ty.zhaopin.R;

import java.util.ArrayList;
import java.util.List;

public class MyEmojiFaceView extends  LinearLayout {

    @BindView(R.id.face_viewPager)
    ViewPager faceViewPager;
    @BindView(R.id.face_indicator)
    EmojiIndicatorView faceIndicator;
    @BindView(R.id.face_recent)
    TextView faceRecent;
    @BindView(R.id.face_first_set)
    TextView faceFirstSet;

    @BindView(R.id.fill_view)
    View fillView;
    private Context mContext;

    public MyEmojiFaceView(Context context) {
        // This constructor neither inflates the layout nor binds views, so the bound fields stay
        // null.
        super(context);
    }

    public MyEmojiFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_emoji_face, this, true);
        ButterKnife.bind(this,root);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
    }

    private void initViewPager(ArrayList<Emoji> list){
        // Each selection animates the indicator from the previously selected page to the new one,
        // starting from page 0, and then stores the new page for the next change.
        faceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int oldPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                faceIndicator.playBy(oldPosition, position);
                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.face_recent, R.id.face_first_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    class FaceVPAdapter extends PagerAdapter {

        private List<View> views;

        public FaceVPAdapter(List<View> views){
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The key object of each page is the page view itself, so a view matches only by
            // identity.
            return arg0 == arg1;
        }
    }

    /**
     * 表情选择listener
     */
    public interface OnEmojiClickListener {

        void onEmojiClick(Emoji emoji);

        void onEmojiDelete();
    }

    class FaceGVAdapter extends BaseAdapter{

        private List<Emoji> list;

        private Context mContext;

        public FaceGVAdapter(List<Emoji> list, Context mContext){
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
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
            // Reuses convertView when the list recycles one, taking its ImageView from the
            // ViewHolder stored as the tag instead of searching again.
            ViewHolder holder = null;
            if (convertView == null){
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_face,null);
                holder.iv = convertView.findViewById(R.id.face_image);
                convertView.setTag(holder);
            } else{
                holder = (ViewHolder)convertView.getTag();
            }
            // A null entry leaves the cell showing whatever image it last had.
            if (list.get(position) != null){
                // Each call decodes the emoji's image resource through EmojiUtil at a requested
                // size of toPx(32) in both dimensions.
                holder.iv.setImageBitmap(EmojiUtil.decodeSampledBitmapFromResource(
                        mContext.getResources(),list.get(position).getImageUri(),
                        EmojiUtil.toPx(mContext, 32),EmojiUtil.toPx(mContext, 32)));
            }
            return convertView;
        }

        class ViewHolder{
            ImageView iv;
        }

    }
}
