// Stand-in for the geohash class lib.geo.hash.GeoHash, which no registry serves: hands on to the
// served ch.hsr.geohash library.
package lib.geo.hash;

public final class GeoHash {
    private final ch.hsr.geohash.GeoHash hash;

    private GeoHash(ch.hsr.geohash.GeoHash hash) {
        this.hash = hash;
    }

    /** The cell of the given number of base-32 characters that holds the point. */
    public static GeoHash encode(double latitude, double longitude, int numberOfCharacters) {
        return new GeoHash(ch.hsr.geohash.GeoHash.withCharacterPrecision(latitude, longitude, numberOfCharacters));
    }

    public String toBase32() {
        return hash.toBase32();
    }
}
