/*
 * Mutable holder for a tint color list and a PorterDuff mode, each with a presence flag; clear
 * resets all four.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
	public ColorStateList tintList;
	public PorterDuff.Mode tintMode;
	public boolean hasTintMode;
	public boolean hasTintList;

	public void clear() {
		this.tintList = null;
		this.hasTintList = false;
		this.tintMode = null;
		this.hasTintMode = false;
	}
}
