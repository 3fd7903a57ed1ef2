// Stand-in for Play services' call result under its other name (not rebuilt).
package unnamed;

public interface ApiResult extends Result {
}
