/*
 * Builds an app wall in code and fills it from a web API through Retrofit. When online, createView
 * measures the display and builds a colored header with a title, a subtitle line and a
 * three-column grid, keeping those views in fields. show then fetches the wall's details; that
 * callback fills the header and calls one list loader, whose callback puts an AppAdapter on the
 * grid. The callbacks write into views that createView made, so createView must run before those
 * responses arrive. Tapping an item reports a click and opens the item's URL, and the preference
 * key keys_names rotates which list ordering is fetched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobmatrix.mobmatrixappwall.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps state across the two public calls: views and params from createView, prefs from show, and
 * the current apps list from the loaders, which the tap handler indexes.
 */
public class AppWallView {
    private RecyclerView recyclerView;
    private TextView titleView, subtitleView;
    private Activity activity;
    private int screenHeight, screenWidth;
    private LinearLayout.LayoutParams rootParams, headerParams, subtitleParams, titleParams;
    private AppAdapter adapter;
    /**
     * Set only by a loader with a non-empty result, at the same moment the matching adapter is
     * attached, so tap positions index the list being shown.
     */
    private List<AppItem> apps;
    private List<AppDetail> details;
    private LinearLayout rootLayout;
    LinearLayout headerLayout;
    /**
     * The last header color from the details, stored without the leading #.
     */
    private String colorHex;
    /**
     * Assigned in show only when a connection is found; loadDetails and every ordering loader read
     * it.
     */
    SharedPreferences prefs;

    /**
     * Each call starts a new details request; earlier requests are not cancelled. Offline, it
     * loads nothing and leaves prefs unset.
     */
    public void show(Activity activity, String key) {
        this.activity = activity;
        //load apps
        if (NetworkChecker.getInstance(this.activity).isConnected()) {
            // prefs must be assigned before loadDetails, because its callback reads it to choose
            // the ordering.
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            loadDetails(activity, key);
        }
    }

    /**
     * The connectivity check here is separate from the one in show. If they disagree, show's
     * callbacks find null views, and the resulting exception is caught and logged in loadDetails.
     */
    public LinearLayout createView(Activity activity) {
        //get device screen size
        this.activity = activity;
        // Pixel size of the default display; both branches size their params from its height.
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        //check internet connection
        if (NetworkChecker.getInstance(this.activity).isConnected()) {
            // Offline, this branch is skipped, so the title, subtitle, header and grid fields are
            // not assigned by this call.
            rootLayout = new LinearLayout(this.activity);
            headerLayout = new LinearLayout(this.activity);
            titleView = new TextView(this.activity);
            subtitleView = new TextView(this.activity);
            titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = Gravity.CENTER;
            subtitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            subtitleParams.gravity = Gravity.RIGHT;
            subtitleParams.setMargins(0, 0, 10, 0);
            // Header height in pixels by display height is 48, 72, 96 or 114. For example, 1080
            // pixels gives 72 and 2560 gives 114. Title size is 20 sp in every band.
            if (screenHeight <= 900) {
                titleView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (screenHeight > 900 && screenHeight <= 1280) {
                titleView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (screenHeight > 1280 && screenHeight <= 1920) {
                titleView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                titleView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 114);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            // An AARRGGBB value: white at alpha F2, so slightly see-through.
            rootLayout.setBackgroundColor(Color.parseColor("#F2FFFFFF"));
            rootParams.gravity = Gravity.CENTER;
            rootLayout.setLayoutParams(rootParams);
            rootLayout.setGravity(Gravity.CENTER);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setOrientation(LinearLayout.HORIZONTAL);
            headerParams.gravity = Gravity.CENTER;
            headerLayout.setGravity(Gravity.CENTER);
            headerLayout.setLayoutParams(headerParams);

            RelativeLayout titleLayout = new RelativeLayout(this.activity);
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleLayout.setLayoutParams(titleLayoutParams);
            titleLayoutParams.gravity = Gravity.CENTER;
            titleLayout.setGravity(Gravity.CENTER);


            RelativeLayout subtitleLayout = new RelativeLayout(this.activity);
            LinearLayout.LayoutParams subtitleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            subtitleLayoutParams.gravity = Gravity.RIGHT;
            subtitleLayout.setLayoutParams(subtitleLayoutParams);
            subtitleLayout.setGravity(Gravity.RIGHT);


            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#FAFAFA"));
            titleView.setTypeface(Typeface.SERIF);
            titleView.setSingleLine(true);
            // Setting the gravity again has no effect; it was set when titleParams was made.
            titleParams.gravity = Gravity.CENTER;
            titleView.setLayoutParams(titleParams);
            titleLayout.addView(titleView);

            subtitleView.setGravity(Gravity.RIGHT);
            subtitleView.setTextColor(Color.parseColor("#757575"));
            subtitleView.setTypeface(Typeface.SERIF);
            subtitleView.setSingleLine(true);
            // Replaces the Gravity.RIGHT set earlier and adds vertical centering.
            subtitleParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            subtitleView.setLayoutParams(subtitleParams);
            subtitleView.setTextSize(10);

            recyclerView = new RecyclerView(this.activity);
            recyclerView.setClickable(true);
            recyclerView.setFocusable(true);
            recyclerView.setLongClickable(true);

            // Three columns, vertical scrolling, not reversed.
            GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // RecyclerItemTouchListener turns touches into taps. This listener overrides only
            // onItemClick, so long presses do nothing here.
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, recyclerView, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reports the click first, then opens the item's URL with ACTION_VIEW, letting
                    // any app that handles that URI take it.
                    trackClick(apps.get(position).getId());
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl())));
                }
            }));

            // The order of addView calls sets the vertical order: header, then subtitle, then
            // grid.
            headerLayout.addView(titleLayout);
            rootLayout.addView(headerLayout);
            rootLayout.addView(subtitleView);
            rootLayout.addView(recyclerView);

        } else {

            rootLayout = new LinearLayout(this.activity);
            LinearLayout contentLayout = new LinearLayout(this.activity);

            ImageView connectionIcon = new ImageView(this.activity);
            TextView messageView = new TextView(this.activity);
            titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (screenHeight <= 900) {
                messageView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 48);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (screenHeight > 900 && screenHeight <= 1280) {
                messageView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (screenHeight > 1280 && screenHeight <= 1920) {
                messageView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                messageView.setTextSize(20);
                headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 114);
                rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            // In every band the root is full width with wrap-content height.
            rootLayout.setLayoutParams(rootParams);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // Each call returns a new root; the caller must add it to its own hierarchy.
        return rootLayout;
    }

    /**
     * Used when the wall's order type is anything other than 0. An empty list or an error status
     * (null body) leaves any previous adapter, and the apps bound to it, in place.
     */
    private void loadApps(final String key) {
        // A service is created through ApiClient on every request.
        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppsResponse> call = apiService.GetApps("YOUR_API_KEY", key);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so the callback may update views.
        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                if (response.body() == null) return;
                List<AppItem> loaded = response.body().getApps();
                if (loaded.size() > 0) {
                    // apps is replaced before the new adapter is attached, keeping tap positions
                    // aligned with the displayed list.
                    apps = loaded;
                    //create adapter instance
                    adapter = new AppAdapter(activity, apps);
                    //attach adapter
                    recyclerView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }

    /**
     * Fire-and-forget click report; the response is not read.
     */
    private void trackClick(String id) {
        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<Object> call = apiService.Clicks("YOUR_API_KEY", id);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }

    /**
     * Fills the header from the first details entry, then picks which list endpoint to call. Any
     * exception in that step, such as an empty list, a null view, a bad color or a non-numeric
     * order type, is caught and logged. An error status (null body) leaves the wall as it is.
     */
    private void loadDetails(final Context context, final String key) {
        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppWallDetailsResponse> call = apiService.GetAppWallDetails("YOUR_API_KEY", key);

        call.enqueue(new Callback<AppWallDetailsResponse>() {
            @Override
            public void onResponse(Call<AppWallDetailsResponse> call, Response<AppWallDetailsResponse> response) {
                if (response.body() == null) return;
                details = response.body().getDetails();

                try {
                    titleView.setText(details.get(0).getTitle());
                    subtitleView.setText(details.get(0).getSubtitle());
                    colorHex = details.get(0).getColor();
                    // The color arrives without #, so one is prepended; for example, FF5722
                    // becomes #FF5722. An invalid value throws and is caught below.
                    headerLayout.setBackgroundColor(Color.parseColor("#" + colorHex));


                    // 0 rotates through the app orderings stored in the preferences
                    if (Integer.parseInt(details.get(0).getOrderType()) == 0)
                    {
                        // Rotation: a stored 4 loads clicks-high (stores 1), 2 loads clicks-low
                        // (stores 3), and 3 loads old (stores 4). Anything else, including a
                        // missing key, loads new (stores 2). Successive shows therefore cycle new,
                        // clicks-low, old, clicks-high, then new again.
                        if (prefs.getInt("keys_names", 0) == 4) {
                            loadClicksHighApps(key);
                        } else if (prefs.getInt("keys_names", 0) == 2) {
                            loadClicksLowApps(key);
                        } else if (prefs.getInt("keys_names", 0) == 3) {
                            loadOldApps(key);
                        } else {
                            loadNewApps(key);
                        }
                    }
                    else {
                        // Any order type other than 0 uses the plain list and leaves the rotation
                        // key untouched.
                        loadApps(key);
                    }


                }catch (Exception ex){
                    // A throw before the branch means no loader is called, so the grid keeps
                    // whatever adapter it had.
                    Log.e("TAG", ex.toString());
                }

            }

            @Override
            public void onFailure(Call<AppWallDetailsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }

    private void loadNewApps(String key) {
        // Stores the next rotation step before the request is sent, so the rotation advances even
        // if this request fails; apply writes asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("keys_names", 2);
        editor.apply();

        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppsResponse> call = apiService.GetNewApps("YOUR_API_KEY", key);

        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                // Same handling as loadApps: a null body or an empty list keeps the current grid.
                if (response.body() == null) return;
                List<AppItem> loaded = response.body().getApps();
                if (loaded.size() > 0) {
                    apps = loaded;
                    //create adapter instance
                    adapter = new AppAdapter(activity, apps);
                    //attach adapter
                    recyclerView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });

    }

    private void loadClicksLowApps(String key) {
        // Next step 3, so the following show loads old apps.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("keys_names", 3);
        editor.apply();

        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppsResponse> call = apiService.GetClicksLowApps("YOUR_API_KEY", key);

        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                if (response.body() == null) return;
                List<AppItem> loaded = response.body().getApps();
                if (loaded.size() > 0) {
                    apps = loaded;
                    //create adapter instance
                    adapter = new AppAdapter(activity, apps);
                    //attach adapter
                    recyclerView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }

    private void loadOldApps(String key) {
        // Next step 4, so the following show loads clicks-high apps.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("keys_names", 4);
        editor.apply();

        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppsResponse> call = apiService.GetOldApps("YOUR_API_KEY", key);

        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                if (response.body() == null) return;
                List<AppItem> loaded = response.body().getApps();
                if (loaded.size() > 0) {
                    apps = loaded;
                    //create adapter instance
                    adapter = new AppAdapter(activity, apps);
                    //attach adapter
                    recyclerView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }

    private void loadClicksHighApps(String key) {
        // Stores 1, which no branch in loadDetails matches, so the following show falls through to
        // new apps.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("keys_names", 1);
        editor.apply();

        ApiInterface apiService = ApiClient.create(ApiInterface.class);
        Call<AppsResponse> call = apiService.GetClicksHighApps("YOUR_API_KEY", key);

        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                if (response.body() == null) return;
                List<AppItem> loaded = response.body().getApps();
                if (loaded.size() > 0) {
                    apps = loaded;
                    //create adapter instance
                    adapter = new AppAdapter(activity, apps);
                    //attach adapter
                    recyclerView.setAdapter(adapter);

                }

            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });
    }
}
