/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent, with an "n/total"
 * page counter. When opened with where "course", it loads the lesson's photo album for the student
 * and turns the corner button into a favourite toggle whose icon follows each photo's is_love
 * flag; otherwise the button is hidden. Replies arrive through JsonCallback and are applied on the
 * UI thread. Album entries are looked up by the pager's current index, so the album list and the
 * image list are read as parallel by position.
 */
package com.galtalin.renyi.view.inlargeimage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtalin.renyi.R;
import com.galtalin.renyi.base.BaseActivity;
import com.galtalin.renyi.model.CourseAlbumBean;
import com.galtalin.renyi.model.Data;
import com.galtalin.renyi.net.JsonUtils;
import com.galtalin.renyi.net.OkHttpUtils;
import com.galtalin.renyi.net.callback.JsonCallback;
import com.galtalin.renyi.utils.SPUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageShowActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ImageShowViewPager image_pager;
    private ImagePagerAdapter mAdapter;
    private ArrayList<String> imgsUrl;
    private int position = 0;
    private TextView page_number;
    private ImageView download;
    private String where;
    private CourseAlbumBean courseAlbumBean;
    private String student_id;
    private String kId;
    @BindView(R.id.downloadimage)
    ImageView downloadimage;

    @Override
    protected int getLayoutId() {
        // initView reads imgsUrl and where, so these extras must be loaded here first; a missing
        // extras bundle throws.
        imgsUrl = getIntent().getExtras().getStringArrayList("imageList");
        where = getIntent().getExtras().getString("where");
        position = getIntent().getExtras().getInt("position");
        return R.layout.activity_image_show_layout;
    }

    @Override
    protected void initView() {
        // The student id is sent with both the album request and the favourite post.
        student_id = new SPUtils(this, "USER_SP_NAME").getString("student_id");
        // Only the course case fetches album data; the button stays hidden in every other case.
        if (where.equals("course")) {
            kId = getIntent().getExtras().getString("kid");

            getSelectAblum();

        } else {
            downloadimage.setVisibility(View.INVISIBLE);
        }
        SetTranslanteBar();
        image_pager = findViewById(R.id.image_pager);
        page_number = findViewById(R.id.page_number);
        // The adapter is attached only for a non-empty list, which leaves the pager empty
        // otherwise.
        if (imgsUrl != null && imgsUrl.size() != 0) {
            mAdapter = new ImagePagerAdapter(this, imgsUrl);
            image_pager.setAdapter(mAdapter);
        }

        image_pager.addOnPageChangeListener(this);
        image_pager.setCurrentItem(position);
        // A start position of 2 with 5 images shows "3/5"; the display is one-based.
        page_number.setText((position + 1) + "/" + imgsUrl.size());
    }

    @Override
    protected void initEventAndData() {
downloadimage.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        postDataToLove();
    }
});
    }

    private void postDataToLove() {
        // The picture id is taken from the album entry at the pager's current index, so this needs
        // courseAlbumBean to be loaded.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("student_id", student_id)
                .addFormDataPart("picture_id", courseAlbumBean.getData().getList().get(image_pager.getCurrentItem()).getId())
                .build();
        OkHttpUtils.getStringDataForPost("https://www.school-app.example/index.php?s=app&c=School&a=photoFav",
                requestBody, new JsonCallback() {
                    @Override
                    public void getJsonCallback(String jsonStr) {
                        // The reply is parsed on the callback's thread, and only the view and
                        // model updates are posted to the UI thread.
                        final Data data = JsonUtils.getResultCodeList(jsonStr, Data.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code "801" marks the photo as not favourited (is_love "0",
                                // ic_love_bg). Any other code marks it favourited (is_love "1",
                                // ic_lov_no_bg). The same mapping is used when paging and loading.
                                if(data.getCode().equals("801")){
                                    downloadimage.setBackgroundResource(R.mipmap.ic_love_bg);
                                    courseAlbumBean.getData().getList().get(image_pager.getCurrentItem()).setIs_love("0");
                                }else{
                                    downloadimage.setBackgroundResource(R.mipmap.ic_lov_no_bg);
                                    courseAlbumBean.getData().getList().get(image_pager.getCurrentItem()).setIs_love("1");
                                }

                            }
                        });
                    }
                });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pagePosition) {
        // The counter updates for every mode. The icon updates only once the album has arrived.
        page_number.setText((pagePosition + 1) + "/" + imgsUrl.size());
        // the album data may still be loading
        if (where.equals("course") && courseAlbumBean != null) {
            if (courseAlbumBean.getData().getList().get(image_pager.getCurrentItem()).getIs_love().equals("0")) {
                downloadimage.setBackgroundResource(R.mipmap.ic_love_bg);
            } else {
                downloadimage.setBackgroundResource(R.mipmap.ic_lov_no_bg);
            }
        }

    }

    private void getSelectAblum() {

        // Only the first page of the album is requested, with the student and lesson ids in the
        // query string.
        OkHttpUtils.getStringDataForGet("https://www.school-app.example/index.php?s=app&c=School&a=lessonPhoto&"
                + "student_id=" + student_id + "&kid=" + kId + "&page=" + 1, new JsonCallback() {
            @Override
            public void getJsonCallback(final String jsonStr) {
        System.out.println("---21212-----"+kId);
                ImageShowActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs inside the UI runnable, so courseAlbumBean is assigned on
                        // the same thread that onPageSelected reads it from.
                        courseAlbumBean = JsonUtils.getResultCodeList(jsonStr, CourseAlbumBean.class);
                        // The button becomes visible only once there is album data to toggle
                        // against.
                        downloadimage.setVisibility(View.VISIBLE);
                        if(courseAlbumBean.getData().getList().get(image_pager.getCurrentItem()).getIs_love().equals("1")){
                            downloadimage.setBackgroundResource(R.mipmap.ic_lov_no_bg);
                        }else{
                            downloadimage.setBackgroundResource(R.mipmap.ic_love_bg);
                        }

                    }
                });

            }
        });

    }
}
