// Stand-in for androidx.databinding.DataBindingUtil under the short name the code uses.
package c.l;

import androidx.databinding.DataBindingUtil;

/**
 * DataBindingUtil under its short name; its field a is the layout mapper.
 */
public class d_2 extends DataBindingUtil {
}
