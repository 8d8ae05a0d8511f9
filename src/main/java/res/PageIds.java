/*
 * Exposes the options page layout resource id under this package.
 */
package res;

import com.miniklerogreniyor.aprenderingles.R;

public final class PageIds {

    public static final int page_options = R.layout.page_options;
}
