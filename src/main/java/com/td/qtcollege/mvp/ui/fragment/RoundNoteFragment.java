/*
 * Shows one note card. newInstance stores the serializable note in the arguments. onCreateView
 * reads the note back, fills title, content and time, and makes the link row open
 * ArticleDetailActivity. onStart builds a slow, repeating, linear full-turn rotation animator on
 * the root view and leaves it on the view as a tag without starting it. onDestroy drops the field
 * reference to the animator.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.model.entity.NoteListBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;

import java.lang.ref.WeakReference;

public class RoundNoteFragment extends Fragment {

    /**
     * This field holds the animator only weakly. The strong field below is what keeps the animator
     * reachable for the fragment's lifetime.
     */
    private WeakReference<ObjectAnimator> animatorWeakReference;
    private ObjectAnimator animator;
    private long musicId = -1;
    private NoteListBean.NoteBean note;
    private SimpleDraweeView sdv;

    public static RoundNoteFragment newInstance(NoteListBean.NoteBean note) {
        RoundNoteFragment fragment = new RoundNoteFragment();
        Bundle args = new Bundle();
        // The note travels through the argument Bundle as a Serializable, so it can be restored
        // when the fragment is recreated.
        args.putSerializable("note", note);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_roundnote, container, false);
        //关闭动画缓存
        ((ViewGroup) rootView).setAnimationCacheEnabled(false);
        //获取参数
        if (getArguments() != null) {
            // With no arguments or no "note", note stays null, the texts keep their layout
            // values and btn_link gets no click handler.
            note = (NoteListBean.NoteBean) getArguments().getSerializable("note");
        }
        // The rounding uses rectangular corners of radius 5 and a white border of width 3.
        RoundingParams rp = new RoundingParams();
        rp.setRoundAsCircle(false);
        rp.setCornersRadius(5f);
        rp.setBorder(getResources().getColor(R.color.white), 3f);

        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        LinearLayout llLink = (LinearLayout) rootView.findViewById(R.id.btn_link);
        if (note != null) {
            tvContent.setText(note.getContent());
            tvTitle.setText(note.getTitle());
            tvTime.setText(note.getTime());
            llLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击进入文章详情
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    // The note is read when the link is clicked, not when the listener is created.
                    // The "from" extra is the value RxUtils.getType returns for the note's type.
                    intent.putExtra("id", note.getArticle_id());
                    intent.putExtra("from", RxUtils.getType(note.getType()));
                    getContext().startActivity(intent);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //初始化属性动画
        //持有弱引用
        animatorWeakReference = new WeakReference<ObjectAnimator>(ObjectAnimator.ofFloat(getView(), "rotation", new float[]{0f, 360f}));
        // get() hands the new animator to the strong field, and that field keeps it alive from
        // this point on.
        animator = animatorWeakReference.get();
        // At 25000 ms per turn, Integer.MAX_VALUE repeats last far longer than any session, so the
        // rotation effectively never stops on its own.
        animator.setRepeatCount(Integer.MAX_VALUE);
        animator.setDuration(25000);
        animator.setInterpolator(new LinearInterpolator());
        if (getView() != null) {
            // The animator is stored on the root view under R.id.tag_animator so code holding only
            // the view can fetch and run it.
            getView().setTag(R.id.tag_animator, animator);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("roundfragment", " id = " + this.hashCode());
        // Only the field is cleared here. The animator is still stored on the view's tag.
        if (animator != null) {
            animator = null;
            Log.e("roundfragment", " id = " + this.hashCode() + "  , animator destroy");
        }
    }
}
