package aero.panasonic.inflight.services.favorite;

/**
 * Receiver of a favorites adapter's answers, kept by FavoriteAdapterManager for the adapter.
 */
public interface IFavoriteAdapterResponseListener {
}
