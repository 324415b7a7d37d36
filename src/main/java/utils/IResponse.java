package utils;

/**
 * Marker interface with no members, so implementers provide nothing.
 */
public interface IResponse {
}
