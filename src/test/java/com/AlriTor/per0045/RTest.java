/*
 * Reads every public field of R's nested classes as an int id and checks that ids are unique, sit
 * in package 0x7f and use type bytes owned by one nested class each.
 */
package com.AlriTor.per0045;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsUniqueInPackage0x7fWithOneTypeBytePerType() throws Exception {
        Map<Integer, String> ids = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = typeName + "." + field.getName();
                assertNull(name + " shares its id", ids.put(id, name));
                assertEquals(name + " lies outside package 0x7f", 0x7f, id >>> 24);
                // merge keeps the first class name stored for a type byte, so a second class using
                // byte 0x04 gets the first name back and fails.
                assertEquals(name + " shares its type byte", typeName, types.merge(id >> 16 & 0xff, typeName, (a, b) -> a));
            }
        }
        // 0x7f040005 splits as package 0x7f, type byte 0x04, entry 5.
        assertEquals("string.app_name", ids.get(0x7f040005));
    }
}
