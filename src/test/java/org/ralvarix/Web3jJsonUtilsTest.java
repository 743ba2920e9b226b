package org.ralvarix;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.math.BigInteger;
import org.junit.Test;
import org.web3j.abi.datatypes.Bool;
import org.web3j.abi.datatypes.DynamicStruct;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;

public class Web3jJsonUtilsTest {
    public static class Item extends DynamicStruct {
        public String name;
        public BigInteger amount;
        public Boolean active;

        public Item(String name, BigInteger amount, Boolean active) {
            super(new Utf8String(name), new Uint256(amount), new Bool(active));
            this.name = name;
            this.amount = amount;
            this.active = active;
        }
    }

    @Test
    public void toJsonKeysValuesByFieldName() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        String json = Web3jJsonUtils.toJson(new Item("gold", BigInteger.TEN, true));
        assertEquals(mapper.readTree("{\"name\":\"gold\",\"amount\":10,\"active\":true}"),
                mapper.readTree(json));
    }
}
