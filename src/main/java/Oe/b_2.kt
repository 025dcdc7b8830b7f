package Oe

interface b_2
