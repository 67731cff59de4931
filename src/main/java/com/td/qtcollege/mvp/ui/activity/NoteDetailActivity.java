/*
 * Shows one note at a time, from a list passed in the launching Intent, in a pager that wraps
 * around from the last note to the first and back. It offers copy, edit, share and delete actions
 * on the note in view. The pager has one blank page at each end, so pager page i shows note i-1,
 * and selectPos holds that note index. A delete is requested from the presenter and setUI then
 * removes the selected note, while an edit comes back as an event tagged noteDetail. Both paths
 * change the list in place and rebuild the pages.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerNoteDetailComponent;
import com.td.qtcollege.di.module.NoteDetailModule;
import com.td.qtcollege.mvp.contract.NoteDetailContract;
import com.td.qtcollege.mvp.model.entity.NoteListBean;
import com.td.qtcollege.mvp.presenter.NoteDetailPresenter;
import com.td.qtcollege.mvp.ui.fragment.RoundNoteFragment;
import com.umeng.socialize.UMShareAPI;
import com.wm.remusic.widget.AlbumViewPager;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoteDetailActivity extends BaseActivity<NoteDetailPresenter> implements NoteDetailContract.View {

    @BindView(R.id.music_tool)
    LinearLayout musicTool;
    @BindView(R.id.playing_fav)
    ImageView playingFav;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.view_pager)
    AlbumViewPager mViewPager;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    /**
     * Index into note of the note on screen, which is always the pager page minus one.
     */
    private int selectPos;
    private FragmentAdapter mAdapter;
    private String tagName;
    private int tagId;
    /**
     * Notes shown by the pager, read from the Intent extra data. setUI and the edit event both
     * change this list in place.
     */
    private List<NoteListBean.NoteBean> note;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteDetailComponent
                .builder()
                .appComponent(appComponent)
                .noteDetailModule(new NoteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The data extra must be a serialized list of notes. The position and tagId extras default
        // to 0 when absent, and tagName defaults to null.
        note = (List<NoteListBean.NoteBean>) intent.getSerializableExtra("data");
        int position = intent.getIntExtra("position", 0);
        tagId = intent.getIntExtra("tagId", 0);
        tagName = intent.getStringExtra("tagName");
        Log.e("note", "initData: note=" + note.size() + "position=" + position);

        // Keeps two pages on each side of the current one alive, so the neighbouring notes stay
        // built.
        mViewPager.setOffscreenPageLimit(2);
        mAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pPosition) {
                // Landing on a blank end page jumps, without animation, to the real page at the
                // other end. With 3 notes the pager has 5 pages: page 0 jumps to 3, page 4 jumps
                // to 1, and page 2 sets selectPos to 1 and the label to 2/3.
                if (pPosition < 1) {
                    mViewPager.setCurrentItem(note.size(), false);
                } else if (pPosition > note.size()) {
                    mViewPager.setCurrentItem(1, false);
                } else {
                    selectPos = pPosition - 1;
                    tvPage.setText(pPosition + "/" + note.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int pState) {

            }
        });
        // Page position+1 shows note position, because page 0 is the leading blank page.
        mViewPager.setCurrentItem(position + 1);
        selectPos = position;
    }

    @Override
    public void setUI() {
        // When the selected note is the only one left, removing it would leave nothing to show, so
        // the screen closes instead.
        if (note.size() == 1) {
            killMyself();
        } else {
            note.remove(selectPos);
            // The last note went: the pager moves back to the new last one
            if (selectPos == note.size()) selectPos--;
            // The list has shrunk, so the pager is told to rebuild and is then moved to the
            // surviving note, and the label is recomputed. For example, 3 notes with selectPos 0
            // leave 2 notes, page 1 and the label 1/2.
            mAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(selectPos + 1, false);
            tvPage.setText((selectPos + 1) + "/" + note.size());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.ll_edit, R.id.ll_share, R.id.ll_del, R.id.ll_copy})
    public void onViewClicked(View view) {
        // Each action works on the note now in view. It is read once before the switch so that
        // every branch uses the same note.
        NoteListBean.NoteBean noteBean = note.get(selectPos);
        switch (view.getId()) {
            case R.id.ll_copy: {
                String text = noteBean.getContent();
                // Puts the note's content on the system clipboard as plain text, then confirms
                // with a toast.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                RxToast.success("已复制到剪贴板");
            }
            break;
            case R.id.ll_edit:
                // Opens the editor filled in with this note. The tagId and tagName from the
                // launching Intent are passed along with it.
                Intent intent=new Intent(mContext, WriteNoteActivity.class);
                intent.putExtra("content", noteBean.getContent());
                intent.putExtra("id", noteBean.getArticle_id());
                intent.putExtra("from", RxUtils.getType(noteBean.getType()));
                intent.putExtra("idea", noteBean.getIdea());
                intent.putExtra("tagId", tagId);
                intent.putExtra("tagName", tagName);
                intent.putExtra("noteId", noteBean.getId());
                launchActivity(intent);
                break;
            case R.id.ll_share:
                int type = RxUtils.getType(noteBean.getType());
                // A note whose type maps to 6 is shared with isFree 1, and any other type is
                // shared with 2.
                int isFree = type == 6 ? 1 : 2;
                RxUtils.getShareData(this,noteBean.getArticle_id(),type,isFree);
                break;
            case R.id.ll_del:
                // Nothing is deleted until the dialog is confirmed. The presenter then receives
                // the note's id.
                new RxDialogSureCancel(mContext, "是否确认删除该条内容？", new OnDialogClickListener() {
                    @Override
                    public void onClick(Object o) {
                        mPresenter.requestData(true, noteBean.getId());
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's hold on this activity once the activity is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the share library, which needs them to finish shares
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives an edited note posted on the event bus under the tag noteDetail. A null note, or
     * one with an empty id, closes the screen. Otherwise it replaces the note at selectPos and the
     * pages are rebuilt.
     */
    @Subscriber(tag = "noteDetail")
    private void updateUserWithTag(NoteListBean.NoteBean newnoteBean) {
        Log.e("edit", "updateUserWithTag: newnoteBean="+newnoteBean);
        if (newnoteBean==null|| RxDataUtils.isNullString(newnoteBean.getId()))
            killMyself();
        else {
            note.set(selectPos, newnoteBean);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Pager adapter over note, with one blank page at each end. Its pages are rebuilt from the
     * list each time the list changes.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {
        private int mChildCount = 0;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Both end pages get a fragment built from null, and the onPageSelected handler never
            // lets the user stay on them.
            if (position == note.size() + 1 || position == 0) {
                fragment = RoundNoteFragment.newInstance(null);
            } else {
                Log.e("note", "initData: note=" + note.get(position - 1));
                fragment = RoundNoteFragment.newInstance(note.get(position - 1));
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Two more than the number of notes, to allow for the blank end pages; 3 notes give 5
            // pages.
            return note.size() + 2;
        }

        @Override
        public void notifyDataSetChanged() {
            // Records the page count so that the next that many getItemPosition calls report their
            // page as gone.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // The stock state adapter reports existing pages as unchanged, so without this the
            // pager would keep fragments built from the old list. Returning POSITION_NONE for each
            // page after a refresh forces all of them to be rebuilt. Later calls fall back to the
            // default.
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
}
