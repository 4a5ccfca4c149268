package binding;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in name: AndroidX ViewBinding, the binding of a layout's views.
 */
public interface BaseBinding extends ViewBinding {
}
