/*
 * Holds the views of the onboarding screen and keeps them in step with an OnboardingViewModel.
 * Each change to the view model, or to one of its observed properties, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes all pending bits at once and refreshes only
 * the views whose mask they hit. Callers obtain an instance through inflate or bind, attach a
 * model with setVm, and leave the refresh timing to the base class.
 */
package tips.routes.peakvisor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOnboardingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null, so this layout has no included layouts and no extra id-only
     * views to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * These four public views are also updated by executeBindings, so any value a caller writes to
     * them can be overwritten on the next rebind.
     */
    public final android.widget.Button onboardingButton;
    public final android.widget.TextSwitcher onboardingExplanation;
    public final android.widget.ProgressBar onboardingProgressBar;
    public final android.widget.TextSwitcher onboardingTitle;
    // variables
    @Nullable
    private tips.routes.peakvisor.viewmodel.OnboardingViewModel mVm;
    /**
     * Created on the first rebind that has a model and reused after that, so the button keeps one
     * listener object across model changes.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickButtonAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnboardingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the six tagged views of the layout into an array by index, and the fields below
        // take them by position.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, which frees
        // the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.onboardingButton = (android.widget.Button) bindings[4];
        this.onboardingButton.setTag(null);
        this.onboardingExplanation = (android.widget.TextSwitcher) bindings[3];
        this.onboardingExplanation.setTag(null);
        this.onboardingProgressBar = (android.widget.ProgressBar) bindings[5];
        this.onboardingProgressBar.setTag(null);
        this.onboardingTitle = (android.widget.TextSwitcher) bindings[2];
        this.onboardingTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full binding so the views show the current model, or the null
        // defaults, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because this one bit alone already triggers every
                // update block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from property changes not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setVm((tips.routes.peakvisor.viewmodel.OnboardingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(@Nullable tips.routes.peakvisor.viewmodel.OnboardingViewModel vm) {
        // Registers this binding as an observer of the model under local id 0. That is the id
        // onFieldChange checks, and it replaces any registration for the previous model.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model, or a null one, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public tips.routes.peakvisor.viewmodel.OnboardingViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so changes from any other source are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((tips.routes.peakvisor.viewmodel.OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(tips.routes.peakvisor.viewmodel.OnboardingViewModel Vm, int fieldId) {
        // Each observed property sets just its own bit. For example, a title change sets 0x4,
        // which matches only the 0x45 mask, so the next pass rereads and sets only the title. A
        // change to all properties (id 0) sets 0x1 and refreshes everything.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // imageId
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // title
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // explanation
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // isAction
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // action
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that arrives during this pass therefore sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        // With a null model the defaults below apply: null texts, image id 0, no click listener,
        // and isAction false.
        tips.routes.peakvisor.viewmodel.OnboardingViewModel vm = mVm;
        int androidViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String vmAction = null;
        int vmImageId = 0;
        android.view.View.OnClickListener vmOnClickButtonAndroidViewViewOnClickListener = null;
        java.lang.String vmExplanation = null;
        boolean vmIsAction = false;
        int androidViewGONEAndroidViewViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6, meaning the model, its five properties and the full
        // invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.action
                        vmAction = vm.getAction();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.imageId
                        vmImageId = vm.getImageId();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.explanation
                        vmExplanation = vm.getExplanation();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (vm != null) {
                        // read (vm)::onClickButton
                        vmOnClickButtonAndroidViewViewOnClickListener = (((mVmOnClickButtonAndroidViewViewOnClickListener == null) ? (mVmOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickButtonAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.isAction
                        vmIsAction = vm.getIsAction();
                    }
                // The same mask is tested twice. The bits set here sit above 0x7f and are not
                // tested by any block in this method.
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsAction) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isAction ? View.VISIBLE : View.GONE
                    androidViewVISIBLEAndroidViewViewGONE = ((vmIsAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isAction ? View.GONE : View.VISIBLE
                    androidViewGONEAndroidViewViewVISIBLE = ((vmIsAction) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            tips.routes.peakvisor.viewmodel.OnboardingViewModel.setImageResource(this.mboundView1, vmImageId);
        }
        // With a null model this passes null and removes any earlier click listener from the
        // button.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.onboardingButton.setOnClickListener(vmOnClickButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.onboardingButton.setVisibility(androidViewVISIBLEAndroidViewViewGONE);
            this.onboardingProgressBar.setVisibility(androidViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingButton, vmAction);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.onboardingExplanation.setText(vmExplanation);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            this.onboardingTitle.setText(vmTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private tips.routes.peakvisor.viewmodel.OnboardingViewModel value;
        public OnClickListenerImpl setValue(tips.routes.peakvisor.viewmodel.OnboardingViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever model the last setValue stored.
            this.value.onClickButton(arg0); 
        }
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOnboardingBinding)android.databinding.DataBindingUtil.<ActivityOnboardingBinding>inflate(inflater, tips.routes.peakvisor.R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return bind(inflater.inflate(tips.routes.peakvisor.R.layout.activity_onboarding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag written for this layout. A view from any other layout
        // is rejected here instead of failing later in the view casts.
        if (!"layout/activity_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageId
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.explanation
        flag 4 (0x10L): vm.isAction
        flag 5 (0x20L): vm.action
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isAction ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isAction ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isAction ? View.GONE : View.VISIBLE
        flag 10 (0x400L): vm.isAction ? View.GONE : View.VISIBLE
    flag mapping end*/
}
