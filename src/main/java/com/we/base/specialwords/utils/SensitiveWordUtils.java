/*
 * Finds sensitive words in text with a character trie. addSensitiveWordToHashMap builds the nested
 * map, and both public checks pass that map with the text to checkSensitiveWord, which walks it
 * from one start position and returns the matched length. isContaintSensitiveWord stops at the
 * first hit; getSensitiveWord collects distinct matched substrings and jumps past each one. Every
 * node is a raw Map holding Character keys for its children beside the String key isEnd.
 */
package com.we.base.specialwords.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 敏感词匹配(DFA): 敏感词建成逐字嵌套的 Map, 结尾字的节点带 isEnd = "1"
 */
public class SensitiveWordUtils {

    /**
     * 最小匹配: 碰到最短的敏感词即止; 其它值按最长匹配
     */
    public static final int minMatchTYpe = 1;

    private static final String IS_END = "isEnd";

    /**
     * 把敏感词建成 DFA 模型
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map addSensitiveWordToHashMap(List<String> words) {
        // The word count only sizes the top level of the map.
        Map root = new HashMap(words.size());
        for (String word : words) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            Map node = root;
            for (int i = 0; i < word.length(); i++) {
                // Keys are boxed Character, matching the char that checkSensitiveWord autoboxes in
                // its lookup.
                Character c = word.charAt(i);
                Map next = (Map) node.get(c);
                if (next == null) {
                    next = new HashMap();
                    // New nodes start at "0" so a bare prefix is no match; nodes are reused, so
                    // adding "ab" then "abc" keeps b's node at "1".
                    next.put(IS_END, "0");
                    node.put(c, next);
                }
                node = next;
            }
            // Marks the word's last node; a duplicate word just sets "1" again.
            node.put(IS_END, "1");
        }
        return root;
    }

    /**
     * 内容是否含敏感词
     */
    @SuppressWarnings("rawtypes")
    public static boolean isContaintSensitiveWord(String txt, int matchType, Map sensitiveWordMap) {
        // Null text or map gives false, and empty text also gives false since the loop never runs.
        if (txt == null || sensitiveWordMap == null) {
            return false;
        }
        for (int i = 0; i < txt.length(); i++) {
            if (checkSensitiveWord(txt, i, matchType, sensitiveWordMap) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取出内容里的敏感词
     */
    @SuppressWarnings("rawtypes")
    public static Set<String> getSensitiveWord(String txt, int matchType, Map sensitiveWordMap) {
        Set<String> words = new HashSet<>();
        if (txt == null || sensitiveWordMap == null) {
            return words;
        }
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType, sensitiveWordMap);
            if (length > 0) {
                words.add(txt.substring(i, i + length));
                // Jumps past the match, with the loop's i++ adding the last 1, so words starting
                // inside it are not reported; with "ab" and "bc", text "abc" yields only "ab".
                i = i + length - 1;
            }
        }
        return words;
    }

    /**
     * 从 begin 起匹配到的敏感词长度, 没有时为 0
     */
    @SuppressWarnings("rawtypes")
    private static int checkSensitiveWord(String txt, int begin, int matchType, Map sensitiveWordMap) {
        Map node = sensitiveWordMap;
        int length = 0;
        for (int i = begin; i < txt.length(); i++) {
            node = (Map) node.get(txt.charAt(i));
            // A missing child ends the walk, but a length already recorded at an earlier end node
            // is kept.
            if (node == null) {
                break;
            }
            if ("1".equals(node.get(IS_END))) {
                length = i - begin + 1;
                // With minimum matching the first end node wins, and otherwise the walk runs on to
                // the longest word; with "ab" and "abc", text "abcd" gives 2 for type 1 and 3 for
                // any other type.
                if (matchType == minMatchTYpe) {
                    break;
                }
            }
        }
        return length;
    }
}
