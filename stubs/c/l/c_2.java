// Stand-in for androidx.databinding.DataBindingComponent under the short name the bindings use.
package c.l;

import androidx.databinding.DataBindingComponent;

/**
 * The data-binding component under its short name.
 */
public interface c_2 extends DataBindingComponent {
}
