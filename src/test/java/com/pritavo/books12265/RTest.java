/*
 * Uses reflection over R's nested classes to check that their int constants are distinct, grouped
 * by class into distinct 16-bit blocks under 0x7f, and number twenty.
 */
package com.pritavo.books12265;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndInTheirTypesBlock() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, String> blocks = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            Field[] fields = type.getFields();
            // The block is the id's top 16 bits, so 0x7f020003 gives block 0x7f02, whose high byte
            // is 0x7f.
            int block = fields[0].getInt(null) >>> 16;
            assertEquals(type + " is outside 0x7f", 0x7f, block >>> 8);
            // Map.put returns the prior value, so null means the block is new.
            assertNull(type + " shares its block", blocks.put(block, type.getName()));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertNull(field + " shares its id", names.put(id, field.getName()));
                assertEquals(field + " is outside its type's block", block, id >>> 16);
            }
        }
        assertEquals(20, names.size());
    }
}
