/*
 * Adds nothing to j2.b_2; AdLoadCallback extends it to receive load results.
 */
package ads.admob;

public class AdLoadListener extends j2.b_2 {

}
