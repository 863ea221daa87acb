package com.zalnetia.weile.database;

import android.content.Context;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.AddressEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Provinces, cities and districts of the address wheels, read from the shipped text file
 * res/raw/address2: one place a line, "address_id TAB address_name TAB parent_id" (UTF-8).
 * Provinces have parent 0, a city's parent is its province, a district's parent is its city.
 */
public class AddressHelper {
    private Context context;

    public AddressHelper(Context context) {
        this.context = context;
    }

    /**
     * ("", "") gives the provinces, (provinceId, "") the cities of a province and ("", cityId)
     * the districts of a city.
     */
    public List<AddressEntity> queryAddresses(String provinceId, String cityId) {
        String parentId = provinceId != null && provinceId.length() > 0 ? provinceId
                : cityId != null && cityId.length() > 0 ? cityId : "0";
        List<AddressEntity> list = new ArrayList<AddressEntity>();
        for (AddressEntity entity : readAll()) {
            if (parentId.equals(entity.getParent_id() + "")) {
                list.add(entity);
            }
        }
        return list;
    }

    /** The name of the place with this id, or null when there is none. */
    public String getAddressName(String id) {
        for (AddressEntity entity : readAll()) {
            if ((entity.getAddress_id() + "").equals(id)) {
                return entity.getAddress_name();
            }
        }
        return null;
    }

    private List<AddressEntity> readAll() {
        List<AddressEntity> list = new ArrayList<AddressEntity>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.address2), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                if (fields.length < 3) {
                    continue;
                }
                AddressEntity entity = new AddressEntity();
                entity.setAddress_id(Integer.parseInt(fields[0]));
                entity.setAddress_name(fields[1]);
                entity.setParent_id(Integer.parseInt(fields[2]));
                list.add(entity);
            }
        } catch (IOException e) {
            throw new IllegalStateException("res/raw/address2 unreadable", e);
        }
        return list;
    }
}
