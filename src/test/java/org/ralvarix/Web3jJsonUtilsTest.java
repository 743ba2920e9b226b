/*
 * Checks that Web3jJsonUtils.toJson renders a DynamicStruct as a JSON object keyed by declared
 * field names.
 */
package org.ralvarix;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.math.BigInteger;
import org.junit.Test;
import org.web3j.abi.datatypes.DynamicStruct;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;

public class Web3jJsonUtilsTest {
    /**
     * Fields name and amount match the two components passed to super, in order.
     */
    public static class Item extends DynamicStruct {
        public static final int SIZE = 2;
        public String name;
        public BigInteger amount;

        public Item(String name, BigInteger amount) {
            super(new Utf8String(name), new Uint256(amount));
        }
    }

    @Test
    public void toJsonKeysValuesByFieldName() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        String json = Web3jJsonUtils.toJson(new Item("gold", BigInteger.TEN));
        // Comparing parsed trees ignores key order and whitespace.
        assertEquals(mapper.readTree("{\"name\":\"gold\",\"amount\":10}"),
                mapper.readTree(json));
        // A bare DynamicStruct declares no fields, so even with one component it yields "{}".
        assertEquals("{}", Web3jJsonUtils.toJson(new DynamicStruct(new Uint256(BigInteger.ONE))));
    }
}
