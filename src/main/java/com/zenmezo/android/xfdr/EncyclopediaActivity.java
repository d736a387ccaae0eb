package com.zenmezo.android.xfdr;

import android.app.Activity;
import android.os.Bundle;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.bean.IdiomBean;
import com.zenmezo.android.xfdr.fragment.TianCiFragment;

/**
 * One idiom's entry: the IdiomBean in extra "idiom", shown the way the idiom of the day is.
 */
public class EncyclopediaActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tab3_fragment_layout);
    TianCiFragment.setView((IdiomBean) getIntent().getSerializableExtra("idiom"), getWindow().getDecorView());
  }
}
