/*
 * Shows idioms in a four-column grid. onCreateView sets up the RecyclerView with a
 * HomeIdiomAdapter, then reads the whole "xfdr_bk.data" asset. It parses the asset as a JSON array
 * of IdiomBean and hands the list to the adapter.
 */
package com.zenmezo.android.xfdr.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.adapter.HomeIdiomAdapter;
import com.zenmezo.android.xfdr.bean.IdiomBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class CaiTuFragment extends Fragment{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2_fragment_layout, null);
        RecyclerView rv = view.findViewById(R.id.rv_idiom);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        HomeIdiomAdapter adapter = new HomeIdiomAdapter(getActivity(), R.layout.item_idiom_xfdr);
        rv.setAdapter(adapter);
        // With nested scrolling off, an enclosing scrolling parent handles the scroll.
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's content.
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
        // Reads the asset on the main thread during view creation. Any failure is caught, in which
        // case setData is not called and the grid keeps whatever the adapter already had.
        try{
            InputStream inputStream = getActivity().getAssets().open("xfdr_bk.data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i = 0;
            while ((i = inputStream.read(buffer)) != -1){
                bytes.write(buffer, 0, i);
            }
            inputStream.close();
            adapter.setData(JSON.parseArray(new String(bytes.toByteArray()), IdiomBean.class));
        }catch (Exception e){}
        return view;

    }
}
