package aero.panasonic.inflight.services.favorite;

/**
 * Told when a favorites adapter registers with or leaves FavoriteAdapterManager.
 */
public interface IFavoriteAdapterRegisterListener {

    void onAdapterRegistered(IFavoriteAdapter adapter);

    void onAdapterUnregistered(IFavoriteAdapter adapter);
}
