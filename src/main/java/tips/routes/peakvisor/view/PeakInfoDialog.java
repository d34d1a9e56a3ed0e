/*
 * Shows a popup describing one peak, reading its data from the shared Model singleton's
 * peakInfoDialogModel, so whoever opens the dialog must first put the peak there. onCreateView
 * takes the peak point and, if the model's details are not loaded yet, registers a completion
 * listener and may start loading them. It then inflates the popup layout, binds its views into
 * fields and fills them once through updatePeakInfo. When loading finishes, the listener calls
 * updatePeakInfo again on the UI thread, so that method rebuilds its dynamic rows each time it
 * runs.
 */
package tips.routes.peakvisor.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URL;

import timber.log.Timber;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.Model;
import tips.routes.peakvisor.model.PeakInfoDialogModel;
import tips.routes.peakvisor.model.jni.PeakCategory;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.utils.LocalizationUtils;
import tips.routes.peakvisor.utils.LocationUtils;
import tips.routes.peakvisor.utils.NetworkUtil;
import tips.routes.peakvisor.utils.PxUtils;

public class PeakInfoDialog extends DialogFragment {
    /**
     * Both are captured in onCreateView; later updates reuse this peakData reference but read
     * country, wikipedia, description and images from the model each time.
     */
    private PeakPoint peakData;
    private PeakInfoDialogModel peakInfoModel;

    private ImageView closeButton;

    private LinearLayout categoriesList;
    private TextViewCircleFont title;
    private TextViewCircleFont countryName;

    private TextViewCircleFont elevation;
    private TextViewCircleFont prominence;
    private TextViewCircleFont distance;

    private TextViewCircleFont latitude;
    private TextViewCircleFont longitude;

    private TextViewCircleFont website;
    private ExpandableTextView description;
    private LinearLayout imagesContainer;
    private HorizontalScrollView imagesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame so the layout and theme define the look;
        // setStyle must run here, before the dialog itself is created.
        setStyle(STYLE_NO_FRAME, R.style.PopupInfoDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        peakInfoModel = Model.getInstance().peakInfoDialogModel;
        peakData = peakInfoModel.getPeakData();

        Timber.w("5");
        // When no peak is set, dismissal is requested, and updatePeakInfo skips all filling
        // because it checks peakData for null.
        if(peakData == null) {
            dismiss();
        }

        // Details are fetched only while the model reports them unloaded; otherwise the model's
        // current fields are shown by the synchronous update below.
        if(!Model.getInstance().peakInfoDialogModel.isLoaded) {
            Timber.w("5-01");
            Model.getInstance().peakInfoDialogModel.setOnLoadedListener(new PeakInfoDialogModel.LoadingCompleteListener() {
                @Override
                public void onComplete(boolean success) {
                    // The callback can come after the fragment has detached, when getActivity
                    // returns null, and the refresh is then skipped; otherwise it is posted to the
                    // UI thread because views may only be changed there.
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updatePeakInfo();
                            }
                        });
                    }
                }
            });
            Timber.w("5-02");
            // A fetch needs a non-empty peak id and a network connection; without them the
            // listener stays registered but nothing is loaded. The bare subscribe() only starts
            // the load, and its result reaches the dialog solely through the listener above.
            if(peakData != null && peakData.id != null && !peakData.id.isEmpty() && NetworkUtil.isOnline(getActivity())) {
                Model.getInstance().peakInfoDialogModel.loadDetails().subscribe();
            }
        }

        Timber.w("5-1");
        View mView = inflater.inflate(R.layout.peak_popup, container, false);
        Timber.w("5-2");

        closeButton = (ImageView) mView.findViewById(R.id.peak_popup_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Timber.w("5-3");

        // Every field is bound before updatePeakInfo runs, since both that call and the later
        // listener callback write into these views.
        title = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_title);
        categoriesList = (LinearLayout) mView.findViewById(R.id.peak_popup_categories_list);
        elevation = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_elevation_value);
        prominence = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_prominence_value);
        distance = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_distance_value);
        countryName = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_country_name);
        latitude = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_latitude);
        longitude = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_longitude);

        website = (TextViewCircleFont) mView.findViewById(R.id.peak_popup_website);
        description = (ExpandableTextView) mView.findViewById(R.id.expand_text_view);
        imagesContainer = (LinearLayout) mView.findViewById(R.id.peak_popup_images_container);
        imagesView = (HorizontalScrollView) mView.findViewById(R.id.peak_popup_images_view);
        Timber.w("5-6");
        Timber.w("6");
        updatePeakInfo();
        Timber.w("7");

        // Tapping outside the dialog also closes it, besides the close button.
        getDialog().setCanceledOnTouchOutside(true);

        return mView;
    }

    /**
     * Can run more than once: category and image rows are cleared before being rebuilt, and empty
     * sections are hidden, so a second call after loading replaces the first result rather than
     * adding to it.
     */
    private void updatePeakInfo() {
        if(peakData != null) {
            categoriesList.removeAllViews();
            if(peakData.categories != null && peakData.categories.length > 0) {
                // Each category becomes a centered horizontal row with 10 dp side margins: a 30x30
                // dp icon with a 10 dp gap, then the category name in 18 sp text.
                for(int i = 0; i < peakData.categories.length; ++i) {
                    LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerLayoutParams.setMargins(PxUtils.dpToPx(10), 0, PxUtils.dpToPx(10), 0);

                    LinearLayout container = new LinearLayout(getActivity());
                    container.setLayoutParams(containerLayoutParams);
                    container.setOrientation(LinearLayout.HORIZONTAL);
                    container.setGravity(Gravity.CENTER);

                    ImageView iv = new ImageView(getActivity());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(PxUtils.dpToPx(30), PxUtils.dpToPx(30));
                    lp.setMargins(0, 0, PxUtils.dpToPx(10), 0);
                    iv.setLayoutParams(lp);
                    iv.setImageResource(getCategoryDrawable(peakData.categories[i]));
                    container.addView(iv);

                    TextViewCircleFont categoryText = new TextViewCircleFont(getActivity(), null);
                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    categoryText.setLayoutParams(lp2);
                    categoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    categoryText.setTextColor(0xFF50D3E3);

                    categoryText.setText(peakData.categories[i].category);
                    container.addView(categoryText);

                    categoriesList.addView(container);
                }
            }

            title.setText(peakData.name);
            // Elevation and prominence pass false and distance passes true as the second argument
            // to getLocaleDistance.
            elevation.setText(LocalizationUtils.getLocaleDistance(peakData.altitude, false));
            prominence.setText(LocalizationUtils.getLocaleDistance(peakData.prominence, false));
            distance.setText(LocalizationUtils.getLocaleDistance(peakData.distance, true));
            // The Location is built only to hand the peak's coordinates to the DMS formatters.
            Location location = new Location("");
            location.setLatitude(peakData.latitude);
            location.setLongitude(peakData.longitude);
            latitude.setText(LocationUtils.getLatitudeAsDMS(location, 0));
            longitude.setText(LocationUtils.getLongitudeAsDMS(location, 0));
            countryName.setText(peakInfoModel.country);

            if(peakInfoModel.wikipedia.isEmpty()) {
                website.setVisibility(View.GONE);
            } else {
                website.setVisibility(View.VISIBLE);
                try {
                    URL url = new URL(peakInfoModel.wikipedia);
                    website.setText(url.getHost());
                } catch(Exception e) {
                    // leave it
                }

                website.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link opens through an ACTION_VIEW intent; any failure, such as no
                        // app able to handle it, is swallowed and the tap does nothing.
                        try {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(peakInfoModel.wikipedia));
                            startActivity(browserIntent);
                        } catch(Exception e) {
                            // leave it
                        }
                    }
                });
            }

            // Description and image sections are hidden when the model has none.
            description.setVisibility(peakInfoModel.description.isEmpty() ? View.GONE : View.VISIBLE);
            description.setText(peakInfoModel.description);

            imagesView.setVisibility(peakInfoModel.images.isEmpty() ? View.GONE : View.VISIBLE);

            imagesContainer.removeAllViews();

            if(peakInfoModel.images.size() > 0) {
                // Each image URL gets a 165x110 dp center-cropped view with a 10 dp gap inside the
                // horizontal scroller, and ImageLoader fills it asynchronously.
                for(int i = 0; i < peakInfoModel.images.size(); ++i) {
                    ImageView iv = new ImageView(getActivity());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(PxUtils.dpToPx(165), PxUtils.dpToPx(110));
                    lp.setMargins(0, 0, PxUtils.dpToPx(10), 0);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setLayoutParams(lp);
                    ImageLoader.getInstance().displayImage(peakInfoModel.images.get(i), iv);
                    imagesContainer.addView(iv);
                }
            }
        }
    }

    /**
     * Maps a category name to its popup icon by exact, case-sensitive match on five names; a null
     * category, an empty name or any other name gives -1.
     */
    private int getCategoryDrawable(PeakCategory categoryData) {
        int result = -1;
        if((categoryData == null) || categoryData.category.equals("")) return result;

        if(categoryData.category.equals("Ultra")) {
            result = R.drawable.icon_ultras_popup;
        } else if(categoryData.category.equals("Top10")) {
            result = R.drawable.icon_top_10_popup;
        } else if(categoryData.category.equals("Top50")) {
            result = R.drawable.icon_top_50_popup;
        } else if(categoryData.category.equals("13er")) {
            result = R.drawable.icon_13er_popup;
        } else if(categoryData.category.equals("14er")) {
            result = R.drawable.icon_14er_popup;
        }

        return result;
    }
}
