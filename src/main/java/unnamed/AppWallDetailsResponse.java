/*
 * Gson target mapping the JSON array AppWallDetails; loadDetails reads only its first entry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppWallDetailsResponse {
    @SerializedName("AppWallDetails")
    private List<AppDetail> details;

    public List<AppDetail> getDetails() {
        return details;
    }
}
