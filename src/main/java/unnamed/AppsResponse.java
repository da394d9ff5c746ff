/*
 * Gson target mapping the JSON field Apps to the item list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppsResponse {
    @SerializedName("Apps")
    private List<AppItem> apps;

    public List<AppItem> getApps() {
        return apps;
    }
}
