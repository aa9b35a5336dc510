/*
 * Runs the home screen: a text input whose trimmed content is sent to SearchActivity as the
 * "keyword" extra, a flex area of ten chips picked at random from the command.json asset, buttons
 * that open the about and history screens, and a double back press that exits. initView starts the
 * Bugly upgrade check and builds the first set of chips, and the refresh button rebuilds them with
 * a new random set. Chips are filled from HistoryBean entries parsed with fastjson, each carrying
 * its name as both text and tag. The backPressed flag links successive onKeyDown calls to a timer
 * that clears it.
 */
package com.dratevex.oneiromancy.activity;

import app.callback.ui.SearchButtonClickListener;
import app.callback.mvp.base.BasePresenter;
import app.callback.core.util.ExitGuard;
import app.callback.core.util.NetworkChecker;
import app.common.util.UiHelper;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.dratevex.oneiromancy.R;
import com.dratevex.oneiromancy.base.BaseActivity;
import com.dratevex.oneiromancy.bean.HistoryBean;
import com.dratevex.oneiromancy.databinding.ActivityMainBinding;
import com.tencent.bugly.beta.Beta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity<BasePresenter> {
    public static final int DEFAULT_INDEX = 0;
    public ActivityMainBinding binding;
    /**
     * True only during the 2000 ms after a first back press; a second press while it is set exits.
     */
    public boolean backPressed = false;
    private List<HistoryBean> hotList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        UiHelper.AppUtils.makeStatusBarTransparent(this);
        UiHelper.AppUtils.setStatusBarColor(this, getResources().getColor(R.color.bg));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // The Bugly upgrade check is started before the first chips are built.
        Beta.checkUpgrade();
        loadCommandChips();
    }

    @Override
    public void initListeners() {
        binding.etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == binding.etInput.getId()) {
                    // let the input scroll itself once its text exceeds the visible lines
                    if (binding.etInput.getLineCount() > binding.etInput.getMaxLines()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, spaces included; the clear button is shown only while
                // that count is above zero.
                int len = s.toString().length();
                binding.tvCount.setText(len + "");
                if (len > 0) {
                    binding.btnClear.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClear.setVisibility(View.GONE);
                }
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            if (NetworkChecker.isConnected()) {
                // The check uses the trimmed length, so input of only spaces gets the prompt.
                if (binding.etInput.getText().toString().trim().length() > 0) {
                    Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                    intent.putExtra("keyword", binding.etInput.getText().toString().trim());
                    startActivity(intent);
                } else {
                    UiHelper.AppUtils.showToast(this, "您还没有输入查询内容！");
                }
            } else {
                UiHelper.AppUtils.showToast(this, "请检查网络，连接后重试！");
            }
            // Runs after every branch, so the keyboard is hidden whether the search starts or a
            // toast is shown.
            UiHelper.AppUtils.hideKeyboard(getCurrentFocus());
        });
        binding.btnClear.setOnClickListener(view -> {
            binding.etInput.setText("");
        });

        binding.btnRefresh.setOnClickListener(view -> {
            loadCommandChips();
        });

        binding.btnAbout.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(intent);
        });
        binding.btnHistory.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, HistoryActivity.class);
            startActivity(intent);
        });
    }

    public final void loadCommandChips() {
        // getFromAssets returns the whole file as one string, which is parsed as a JSON array of
        // HistoryBean.
        String content = getFromAssets();
        List<HistoryBean> allCommandList = JSON.parseArray(content, HistoryBean.class);
        int total = allCommandList.size();
        Random random = new Random();
        int[] nums = new int[10];
        // Draws ten distinct indexes by rejection: if a new draw equals an earlier one, i is
        // decremented so the same slot is drawn again. With nums = [4, 7] and a third draw of 4,
        // the match with nums[0] sends i back to 1, and the loop increment returns it to 2 for a
        // fresh draw.
        for (int i = 0; i < 10; i++) {
            nums[i] = random.nextInt(total);
            for (int j = 0; j < i; j++) {
                if (nums[i] == nums[j]) {
                    i--;
                    break;
                }
            }
        }
        List<HistoryBean> chipCommandList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            chipCommandList.add(allCommandList.get(nums[i]));
        }
        // Clearing the old chips first makes a refresh replace the set instead of appending ten
        // more.
        binding.flexboxHot.removeAllViews();
        for (HistoryBean item : chipCommandList) {
            // Inflating against flexboxHot gives the chip its layout params, while attachToRoot
            // false leaves adding it to addView below.
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.item_main_flex, binding.flexboxHot, false);
            // The tag carries the command name alongside the text for the click listener, which is
            // given the button.
            button.setTag(item.getName());
            button.setText(item.getName());
            button.setOnClickListener(new SearchButtonClickListener(MainActivity.this, button));
            binding.flexboxHot.addView(button);
        }

    }

    @Override
    public void bindContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Second press within the window: the static ExitGuard instance is created on first
            // use and asked to exit; any exception it throws is ignored.
            if (backPressed) {
                if (ExitGuard.instance == null) {
                    ExitGuard.instance = new ExitGuard();
                }
                try {
                    ExitGuard.instance.exit(this);
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                backPressed = true;
                // Clears the flag 2000 ms later, so two presses further apart than that only show
                // the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressed = false;
                    }
                }, 2000);
            }
            // Consuming the back key keeps the default handling from finishing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String getFromAssets() {
        // Stays null when opening or reading the asset fails; the exception message is then shown
        // as a toast.
        String result = null;
        try (InputStream inputStream = getAssets().open("command.json");
             InputStreamReader streamReader = new InputStreamReader(inputStream, "UTF-8");
             BufferedReader bufReader = new BufferedReader(streamReader)) {
            String line = "";
            StringBuffer buffer = new StringBuffer();
            while ((line = bufReader.readLine()) != null) {
                // readLine strips line terminators, so one newline is appended after each line,
                // and the result ends with a newline.
                buffer.append(line);
                buffer.append("\n");
            }
            result = buffer.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            UiHelper.AppUtils.showToast(this, e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            UiHelper.AppUtils.showToast(this, e.getMessage());
        }
        return result;
    }
}
