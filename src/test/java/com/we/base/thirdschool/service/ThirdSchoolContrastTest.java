/*
 * Checks the mapping between a local school id and a third-party school id through
 * IThirdSchoolContrastBaseService and IThirdSchoolDubboService. contrast() stores a mapping under
 * app 1 whose ids come from separate nanoTime calls. The tests look the mapping up both ways
 * through each service. The last test expects a lookup without its key to return null.
 */
package com.we.base.thirdschool.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;
import com.we.base.thirdschool.param.ThirdSchoolQueryParam;
import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdSchoolContrastTest {

    @Autowired
    private IThirdSchoolContrastBaseService baseService;

    @Autowired
    private IThirdSchoolDubboService dubboService;

    /**
     * Each id comes from its own nanoTime call, so the local and third-party ids differ from each
     * other.
     */
    private ThirdSchoolContrastDto contrast() {
        ThirdSchoolContrastAddParam add = new ThirdSchoolContrastAddParam();
        add.setZhlSchoolId(System.nanoTime());
        add.setThirdSchoolId("ts" + System.nanoTime());
        add.setThirdAppId(System.nanoTime());
        add.setAppId(1L);
        return baseService.addOne(add);
    }

    @Test
    void baseServiceFindsContrastBothWays() {
        ThirdSchoolContrastDto made = contrast();
        ThirdSchoolQueryParam byZhl = new ThirdSchoolQueryParam();
        byZhl.setZhlSchoolId(made.getZhlSchoolId());
        byZhl.setThirdAppId(made.getThirdAppId());
        // Looking up by local school id and third app id gives back the stored third-party id.
        assertEquals(made.getThirdSchoolId(), baseService.getByZhlCondition(byZhl).getThirdSchoolId());
        ThirdSchoolQueryParam byThird = new ThirdSchoolQueryParam();
        byThird.setThirdSchoolId(made.getThirdSchoolId());
        byThird.setThirdAppId(made.getThirdAppId());
        assertEquals(made.getZhlSchoolId(), baseService.getByThirdCondition(byThird).getZhlSchoolId());
    }

    @Test
    void dubboServiceFindsContrastBothWays() {
        ThirdSchoolContrastDto made = contrast();
        // These overloads take the third app id first, then the key being looked up.
        assertEquals(made.getId(), dubboService.getByZhlCondition(made.getThirdAppId(), made.getZhlSchoolId()).getId());
        assertEquals(made.getId(), dubboService.getByThirdCondition(made.getThirdAppId(), made.getThirdSchoolId()).getId());
    }

    @Test
    void lookupWithoutItsKeyFindsNothing() {
        ThirdSchoolContrastDto made = contrast();
        ThirdSchoolQueryParam param = new ThirdSchoolQueryParam();
        param.setThirdAppId(made.getThirdAppId());
        // With only the third app id set, the lookup returns null instead of throwing.
        assertNull(dubboService.getByZhlCondition(param));
    }
}
