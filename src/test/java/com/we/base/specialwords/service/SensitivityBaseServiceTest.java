/*
 * Checks ISensitivityBaseService. A stored word is found by a partial search, detected inside a
 * longer text, no longer detected after it is renamed, and then deleted. The word carries
 * System.nanoTime(), so no other stored word should match it. A text with a fresh suffix is
 * expected to contain no stored word.
 */
package com.we.base.specialwords.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.specialwords.dto.SensitivityDto;
import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.core.db.page.Page;

import java.util.Set;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SensitivityBaseServiceTest {

    @Autowired
    private ISensitivityBaseService sensitivityBaseService;

    @Test
    void keptWordsAreFoundInText() {
        String word = "坏词" + System.nanoTime();
        SensitivityAddParam add = new SensitivityAddParam();
        add.setWord(word);
        add.setType(1);
        SensitivityDto dto = sensitivityBaseService.addOne(add);

        SensitivitySearchParam search = new SensitivitySearchParam();
        // The search drops the first character, so listByParam must match on part of a word.
        search.setWord(word.substring(1));
        Page<SensitivityDto> page = sensitivityBaseService.listByParam(search, new Page<>());
        assertEquals(dto.getId(), page.getList().get(0).getId());

        // The word sits inside other text, so detection must find substrings.
        String text = "这里有" + word + "出现";
        assertTrue(sensitivityBaseService.isContaintSensitiveWord(text));
        assertTrue(sensitivityBaseService.getSensitiveWord(text).contains(word));

        SensitivityUpdateParam update = new SensitivityUpdateParam();
        update.setId(dto.getId());
        update.setWord(word + "改");
        assertEquals(1, sensitivityBaseService.updateOne(update));
        // After the rename, the stored word is word + "改", which the text does not contain.
        // Detection must see the new word rather than the old one.
        assertFalse(sensitivityBaseService.isContaintSensitiveWord(text));

        assertEquals(1, sensitivityBaseService.delete(dto.getId()));
    }

    @Test
    void cleanTextHasNoWords() {
        String text = "clean" + System.nanoTime();
        assertFalse(sensitivityBaseService.isContaintSensitiveWord(text));
        // A text with no matches gives an empty set, not null.
        Set<String> words = sensitivityBaseService.getSensitiveWord(text);
        assertTrue(words.isEmpty());
    }
}
