package chart.renderer;

/**
 * Base for bar drawing. Keeps one reusable XBounds per renderer.
 */
public abstract class BarRenderer extends DataRenderer {
    
    
    public XBounds mXBounds = new XBounds();
    
    
    public BarRenderer(y4.a_2 animator, i5.g_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }
    
    public final class XBounds {
        
        /**
         * minimum visible entry index
         */
        public int min;
        
        /**
         * maximum visible entry index
         */
        public int max;
        
        /**
         * range of visible entry indices
         */
        public int range;
        
        /**
         * Calculates the indices of the lowest and highest visible entries as well as the range between them.
         */
        public final void calcMinMax(e5.c_2 provider, f5.e_2 dataSet) {
            
            BarRenderer.this.animator.getClass();
            
            // This always evaluates to 1, so range is simply max minus min.
            float phaseX = Math.max(0.f, Math.min(1.f, 1.f));
            
            float low = provider.getLowestVisibleX();
            float high = provider.getHighestVisibleX();
            
            b5.f_2 entryFrom = dataSet.J(low, Float.NaN, b5.e_2.a_2.DOWN);
            b5.f_2 entryTo = dataSet.J(high, Float.NaN, b5.e_2.a_2.UP);
            
            // An entry not found at the visible edge maps to index 0.
            this.min = entryFrom == null ? 0 : dataSet.e(entryFrom);
            this.max = entryTo == null ? 0 : dataSet.e(entryTo);
            this.range = (int) ((this.max - this.min) * phaseX);
        }
    }
    
    /**
     * Returns true if the DataSet values should be drawn, false if not.
     */
    public static boolean isValidForDraw(f5.b_2 set) {
        // A set is drawn only when it is visible and at least one of z() or r() holds.
        return set.isVisible() && (set.z() || set.r());
    }
    
    /**
     * Returns true if the entry is non-null and its value from the data set lies below the data set's bound.
     */
    public final boolean isBelowThreshold(b5.f_2 e, f5.b_2 dataSet) {
        // return if we don't have an entry
        if (e == null)
            return false;
        
        float referenceY = dataSet.e(e);
        
        float lowerThan = dataSet.L();
        
        animator.getClass();
        
        // A value equal to the bound is not below it. Because of the negation, a NaN value counts
        // as below.
        return !(referenceY >= lowerThan * 1.0f);
    }
}
