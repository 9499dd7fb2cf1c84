package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The seat host's map service: the current 3D map image of the flight, for a paired session.
 */
public interface SessionMapService {

  @GET("map/3d")
  Call<ResponseBody> getMapImage(@Header("sessionId") String sessionId);
}
