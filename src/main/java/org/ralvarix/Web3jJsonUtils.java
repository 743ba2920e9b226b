/*
 * Turns a web3j DynamicStruct into a JSON object string. Each non-static, non-synthetic field of
 * the struct's class becomes a key, paired with the unwrapped ABI value at the same index, and a
 * shared Jackson mapper serializes the result.
 */
package org.ralvarix;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.web3j.abi.datatypes.DynamicStruct;
import org.web3j.abi.datatypes.Type;

public class Web3jJsonUtils {
    private static final ObjectMapper mapper = new ObjectMapper();

    public static String toJson(DynamicStruct struct) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // Pairs the struct's own instance fields with its ABI values by position
        Field[] fields = struct.getClass().getDeclaredFields();
        fields = Arrays.stream(fields).filter(f -> !Modifier.isStatic(f.getModifiers())
                && !f.isSynthetic() && f.getDeclaringClass() != DynamicStruct.class)
                .toArray(Field[]::new);
        List<Type> values = struct.getValue();
        // Stops at the shorter list, so three fields and two values give a two-key map.
        for (int i = 0; i < fields.length && i < values.size(); i++) {
            fields[i].setAccessible(true);
            String name = fields[i].getName();
            // Unwraps the ABI type to its plain Java value.
            Object value = values.get(i).getValue();
            // HashMap keeps no key order, so JSON key order may differ from field order.
            map.put(name, value);
        }
        return mapper.writeValueAsString(map);
    }
}
