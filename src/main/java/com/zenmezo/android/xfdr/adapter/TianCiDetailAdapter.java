/*
 * Shows an endless quiz pager. The constructor reads a JSON array of question items from the app
 * assets, and instantiateItem builds each page by wrapping the position around that list. Each
 * page puts the right and the wrong answer in a random one of two slots. Tapping either slot locks
 * both, marks the tapped slot right or wrong, and then next() moves the shared ViewPager forward
 * one page after a second.
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.xstone.xfdrshell.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class TianCiDetailAdapter extends PagerAdapter {

    private Context context;
    private List<TianCiItem> tianCiItems;
    private ViewPager viewPager;

    /**
     * Reads the whole asset into memory in 1024-byte chunks before parsing. Any exception from
     * opening, reading or parsing is caught, which leaves tianCiItems unset.
     */
    public TianCiDetailAdapter(Context context, ViewPager viewPager){
        try{
            this.context = context;
            this.viewPager = viewPager;
            InputStream inputStream = context.getAssets().open("xfdr_tc.data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i = 0;
            while ((i = inputStream.read(buffer)) != -1){
                bytes.write(buffer, 0, i);
            }
            inputStream.close();
            // Decodes the bytes with the platform default charset, then fastjson maps each JSON
            // object onto the public fields of a TianCiItem.
            tianCiItems = JSON.parseArray(new String(bytes.toByteArray()), TianCiItem.class);
        }catch (Exception e){}
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tc, null);
        // Wraps the very large position back into the list, so 50 items and position 123 give
        // index 23. An empty list makes this modulo throw ArithmeticException.
        int index = position % tianCiItems.size();
        TianCiItem tianCiItem = tianCiItems.get(index);

        TextView subject = itemView.findViewById(R.id.subject);
        subject.getPaint().setFakeBoldText(true);
        subject.setText(tianCiItem.desc);
        final TextView tvAnswer1 = itemView.findViewById(R.id.answer1);
        tvAnswer1.getPaint().setFakeBoldText(true);
        final TextView tvAnswer2 = itemView.findViewById(R.id.answer2);
        tvAnswer2.getPaint().setFakeBoldText(true);
        // A value of 0 puts the correct answer in the first slot and 1 puts it in the second. Both
        // click handlers read this same value to decide which slot is right.
        final int random = new Random().nextInt(2);
        if(random == 0){
            tvAnswer1.setText(tianCiItem.answer);
            tvAnswer2.setText(tianCiItem.errorAnswer);
        }else{
            tvAnswer1.setText(tianCiItem.errorAnswer);
            tvAnswer2.setText(tianCiItem.answer);
        }
        subject.setTag(random);
        tvAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling both slots first means each page can be answered only once.
                tvAnswer1.setClickable(false);
                tvAnswer2.setClickable(false);
                if(random == 0){
                    tvAnswer1.setBackgroundResource(R.mipmap.ic_tianci_answer_right);
                }else{
                    tvAnswer1.setBackgroundResource(R.mipmap.ic_tianci_answer_wrong);
                }
                next();
            }
        });
        tvAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAnswer1.setClickable(false);
                tvAnswer2.setClickable(false);
                if(random == 0){
                    tvAnswer2.setBackgroundResource(R.mipmap.ic_tianci_answer_wrong);
                }else{
                    tvAnswer2.setBackgroundResource(R.mipmap.ic_tianci_answer_right);
                }
                next();
            }
        });
        container.addView(itemView);
        return itemView;
    }

    /**
     * Posts to the main-thread handler, so the page turns one second after the tap and the right
     * or wrong background stays visible until then.
     */
    private void next(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }, 1000);

    }
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // Reports a practically unbounded count so swiping never reaches an end, and
        // instantiateItem maps each position back onto the data with a modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public static class TianCiItem{
        public String desc;
        public String answer;
        public String errorAnswer;
    }
}
