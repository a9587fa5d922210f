package ru.welratec.lunchbox.server.base
