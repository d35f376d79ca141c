/*
 * Binds a notice entity and a click-handling view model onto a list item laid out under a root
 * ConstraintLayout. Each setter stores its value, sets a bit in mDirtyFlags under the object lock,
 * notifies the property change and requests a rebind. executeBindings later takes and clears those
 * bits, then pushes notice fields into the views through static binding adapters. A click on the
 * root goes through a ClickListener back into onItemClick, which hands the current notice to the
 * view model. Bit 0x1 tracks the notice, 0x2 the view model and 0x4 a full invalidation.
 */
package com.pritenor.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.listener.ClickListener;

public class NoticeItemBinding extends ItemNoticeCommonBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id; each id maps to its slot in the
        // bindings array, here slots 8 to 10, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritenor.video.R.id.notice_content_delete, 8);
        sViewsWithIds.put(com.pritenor.video.R.id.notice_video_container, 9);
        sViewsWithIds.put(com.pritenor.video.R.id.divider, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 views indexed by slot;
        // the private constructor casts each slot to the type its parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the indexes jump
        // around (10, 5, 8, 3, ...).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the seven expression-bound views now that direct
        // references to them are held.
        this.rootLayout.setTag(null);
        this.noticeContent.setTag(null);
        this.authorView.setTag(null);
        this.countView.setTag(null);
        this.coverImage.setTag(null);
        this.tagView.setTag(null);
        this.avatarImage.setTag(null);
        this.summaryView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here by 0x4 and the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because that bit alone satisfies both the 0x5 and the
                // 0x4 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 routes to setNotice and id 10 to setViewModel; any other id leaves both untouched
        // and returns false.
        if (31 == variableId) {
            setNotice((com.pritenor.video.common.data.entity.NoticeEntity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pritenor.video.di.injector.NoticeItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.pritenor.video.common.data.entity.NoticeEntity Notice) {
        this.notice = Notice;
        synchronized(this) {
            // OR-ing keeps the bits of other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pritenor.video.di.injector.NoticeItemClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x2, so a new view model changes no view; it takes
            // effect through onItemClick, which reads the field on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long gmtCreateTimeNoticeJava = 0;
        java.lang.String coverNoticeJava = null;
        java.util.List<com.pritenor.video.common.data.entity.Commentator> commentatorListNoticeJava = null;
        com.pritenor.video.common.data.entity.NoticeEntity notice = this.notice;
        java.lang.String titleNoticeJava = null;
        com.pritenor.video.di.injector.NoticeItemClickListener viewModel = this.viewModel;

        // 0x5 covers the notice bit (0x1) and full invalidation (0x4). With a null notice the
        // locals keep 0 and null, and the adapters below are still called with those values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notice != null) {
                    // read notice.gmtCreateTime
                    gmtCreateTimeNoticeJava = notice.getGmtCreateTime();
                    // read notice.cover
                    coverNoticeJava = notice.getCover();
                    // read notice.commentatorList
                    commentatorListNoticeJava = notice.getCommentatorList();
                    // read notice.title
                    titleNoticeJava = notice.getTitle();
            }
        }
        // Only full invalidation reattaches the root click listener. After setNotice alone,
        // dirtyFlags is 0x1: 0x1 & 0x4 is 0, so this block is skipped, while 0x1 & 0x5 is
        // non-zero, so the views still update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Three adapters get the whole notice; the others get a single field read above, and
            // countView gets the creation time as a long.
            com.pritenor.video.common.binding.NoticeBindingAdapter.setMsgContent(this.noticeContent, notice);
            com.pritenor.video.common.binding.NoticeBindingAdapter.setMsgHint(this.authorView, notice);
            com.pritenor.video.common.binding.TimeBindingAdapter.setTime(this.countView, gmtCreateTimeNoticeJava);
            com.pritenor.video.common.binding.NoticeBindingAdapter.setMsgUserIcon(this.coverImage, commentatorListNoticeJava);
            com.pritenor.video.common.binding.NoticeBindingAdapter.setMsgUserName(this.tagView, notice);
            com.pritenor.video.common.binding.ImageBindingAdapter.setRadiusImgUrlEx(this.avatarImage, coverNoticeJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, titleNoticeJava);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pritenor.video.di.injector.NoticeItemClickListener viewModel = this.viewModel;
        // notice
        com.pritenor.video.common.data.entity.NoticeEntity notice = this.notice;



        // A null view model turns the click into a no-op; the notice passed on may itself be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNoticeClick(notice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
