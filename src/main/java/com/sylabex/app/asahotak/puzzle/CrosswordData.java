package com.sylabex.app.asahotak.puzzle;

/**
 * The levels: clues[i] is answered by answers[i]. Answers are letters only and at most 12 long,
 * since each needs its own key on Game's 12-key keypad.
 */
public class CrosswordData {

    public static final String alphabet = "abcdefghijklmnopqrstuvwxyz";

    public static final String[] clues = {
        "Punya kaki empat tetapi tidak bisa berjalan. Apakah itu?",
        "Punya gigi tetapi tidak pernah menggigit. Apakah itu?",
        "Punya leher tetapi tidak punya kepala. Apakah itu?",
        "Buah berduri yang baunya tercium dari jauh. Apakah itu?",
        "Tidur bergantung terbalik dan keluar saat malam. Apakah itu?"
    };

    public static final String[] answers = {
        "MEJA",
        "SISIR",
        "BOTOL",
        "DURIAN",
        "KELELAWAR"
    };
}
