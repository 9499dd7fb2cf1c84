package aero.panasonic.inflight.services.favorite;

/**
 * A provider of favorites that registers with FavoriteAdapterManager.
 */
public interface IFavoriteAdapter {
}
