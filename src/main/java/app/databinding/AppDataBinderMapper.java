/*
 * Turns a layout resource id plus the inflated root view into the matching generated binding for
 * four layouts. A layout id is first translated to a small internal constant, then the root view's
 * tag must equal the expected "layout/…_0" string before the Impl class is constructed.
 * getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString names binding
 * variable ids, and collectDependencies adds the base adapters mapper.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_FLASHBARVIEW = 1;

    private static final int LAYOUT_FLASHBARVIEW2 = 2;

    private static final int LAYOUT_TABITEMNEWS = 3;

    private static final int LAYOUT_TABITEMRECOMMOND = 4;

    /**
     * SparseIntArray.get returns 0 for ids not put here, which is why the internal constants start
     * at 1 and 0 means "not handled".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_bar_view, LAYOUT_FLASHBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_bar_view2, LAYOUT_FLASHBARVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_news, LAYOUT_TABITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_recommond, LAYOUT_TABITEMRECOMMOND);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts outside the table fall through to the final null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so this fails with a
            // RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FLASHBARVIEW: {
                    // The tag must match exactly; e.g. a flash_bar_view root tagged with anything
                    // else throws IllegalArgumentException naming the received tag.
                    if("layout/flash_bar_view_0".equals(tag)) {
                        return new app.databinding.layout.FlashBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flash_bar_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FLASHBARVIEW2: {
                    if("layout/flash_bar_view2_0".equals(tag)) {
                        return new app.databinding.layout.FlashBarView2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for flash_bar_view2 is invalid. Received: " + tag);
                }
                case  LAYOUT_TABITEMNEWS: {
                    if("layout/tab_item_news_0".equals(tag)) {
                        return new app.databinding.layout.TabItemNewsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_item_news is invalid. Received: " + tag);
                }
                case  LAYOUT_TABITEMRECOMMOND: {
                    if("layout/tab_item_recommond_0".equals(tag)) {
                        return new app.databinding.layout.TabItemRecommondBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_item_recommond is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null; otherwise only the first view's tag is checked, and
        // every path ends in null because none of the four layouts is handled here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Null or unknown tags map to 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is registered; other ids yield null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Declares the base adapters mapper as a dependency alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings checked in getDataBinder, so the two tables must be edited
         * together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/flash_bar_view_0", R.layout.flash_bar_view);
            sKeys.put("layout/flash_bar_view2_0", R.layout.flash_bar_view2);
            sKeys.put("layout/tab_item_news_0", R.layout.tab_item_news);
            sKeys.put("layout/tab_item_recommond_0", R.layout.tab_item_recommond);
        }
    }
}
