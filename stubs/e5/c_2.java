package e5;

/**
 * Stands in for kotlin.NoWhenBranchMatchedException under its minified name: thrown by an
 * exhaustive when's impossible branch (and after calls that never return).
 */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
}
