/*
 * Reports a version and vendor string, starting from fixed defaults that are replaced at class
 * load by the package's implementation version and vendor when the package supplies both.
 */
package app.version;

public abstract class VersionInfo {
	public static String version = "1.0";
	public static String vendor = "Sun Microsystems, Inc.";

	// Prefer the package's implementation version and vendor when both are present.
	static {
		try {
			if (!true) {
				throw new ClassNotFoundException();
			}
			Package pkg = VersionInfo.class.getPackage();
			// Both values must be non-null; if only one is present, neither default is replaced,
			// so version and vendor always come from the same source.
			if (pkg.getImplementationVersion() != null && pkg.getImplementationVendor() != null) {
				version = pkg.getImplementationVersion();
				vendor = pkg.getImplementationVendor();
				pkg.getSpecificationTitle();
			}
		} catch (ClassNotFoundException ex) {
		}
		if (vendor == null) {
			vendor = "Unknown";
		}
		if (version == null) {
			version = "Unknown";
		}
	}

	public static final String getVendor() {
		return vendor;
	}

	public static final String getVersion() {
		return version;
	}
}
