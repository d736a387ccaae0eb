/*
 * Shows one idiom of the day in detail. initData compares the clock with a stored next-midnight
 * time. Before that time, the idiom saved earlier as JSON is decoded and shown again. At or after
 * it, a random idiom is taken from MainActivity, shown and saved, and the next midnight in UTC+8
 * is stored, so the pick changes at most once per day. setView is static and only fills the view
 * it is given.
 */
package com.zenmezo.android.xfdr.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xstone.xfdrshell.R;
import com.google.gson.Gson;
import com.zenmezo.android.xfdr.MainActivity;
import com.zenmezo.android.xfdr.bean.IdiomBean;
import com.zenmezo.android.xfdr.utils.SpUtil;

import java.util.List;
import java.util.Random;

public class TianCiFragment extends Fragment{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab3_fragment_layout, null);
        initData(view);
        return view;
    }

    private void initData(View view){
        long currentTime = System.currentTimeMillis();
        long tomorrowTime = SpUtil.getTomorrowTime(getActivity());
        // The saved idiom is reused only while the clock is strictly before the stored boundary;
        // reaching the boundary exactly picks a new one.
        if(currentTime < tomorrowTime){
            String json = SpUtil.getEveryDayData(getActivity());
            Gson gson = new Gson();
            IdiomBean idiomBean = gson.fromJson(json,IdiomBean.class);
            setView(idiomBean, view);
        }else{
            // time elapsed since midnight in UTC+8
            long remainder = (currentTime + 8 * 60 * 60 * 1000) % (24 * 60 *60 *1000);
            // Example: at 10:00 UTC it is 18:00 in UTC+8, so remainder is 18 hours. Subtracting it
            // lands on the last UTC+8 midnight, 16:00 UTC the previous day, and adding 24 hours
            // gives the coming midnight, 16:00 UTC today.
            currentTime = currentTime - remainder + 24 * 60 * 60 * 1000;
            SpUtil.setTomorrowTime(getActivity(), currentTime);
            // Requires the hosting activity to be MainActivity, and its list must be non-empty
            // because nextInt throws on a bound of zero.
            List<IdiomBean> idiomBeans = ((MainActivity)getActivity()).getIdiomData();
            Random random = new Random();
            int r = random.nextInt(idiomBeans.size());
            IdiomBean idiomBean = idiomBeans.get(r);
            setView(idiomBean, view);
            Gson gson = new Gson();
            String json = gson.toJson(idiomBean);
            SpUtil.setEveryDayData(getActivity(), json);
        }
    }

    public static void setView(IdiomBean idiomBean, View view){
        TextView tvIdiom1 = view.findViewById(R.id.tv_idiom1);
        TextView tvIdiom2 = view.findViewById(R.id.tv_idiom2);
        TextView tvIdiom3 = view.findViewById(R.id.tv_idiom3);
        TextView tvIdiom4 = view.findViewById(R.id.tv_idiom4);
        TextView tvPinyin = view.findViewById(R.id.tv_pinyin);
        TextView tvJieshi = view.findViewById(R.id.tv_jieshi);
        TextView tvChuchu = view.findViewById(R.id.tv_chuchu);
        TextView tvYongfa = view.findViewById(R.id.tv_yongfa);
        TextView tvTongyici = view.findViewById(R.id.tv_tongyici);
        TextView tvFanyici = view.findViewById(R.id.tv_fanyici);
        TextView tvLiju = view.findViewById(R.id.tv_liju);

        // The name must have at least four characters, one per box. Since getName returns "" for
        // null, a missing name makes substring throw. Characters after the fourth are not shown.
        String name = idiomBean.getName();
        tvIdiom1.setText(name.substring(0, 1));
        tvIdiom2.setText(name.substring(1, 2));
        tvIdiom3.setText(name.substring(2, 3));
        tvIdiom4.setText(name.substring(3, 4));
        tvPinyin.setText(idiomBean.getPin());
        tvJieshi.setText(idiomBean.getJie());
        tvChuchu.setText(idiomBean.getChu());
        tvYongfa.setText(idiomBean.getYong());
        tvTongyici.setText(idiomBean.getTong());
        tvFanyici.setText(idiomBean.getFan());
        tvLiju.setText(idiomBean.getLi());

    }
}
